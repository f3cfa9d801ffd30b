/*
 * Replays one DesignSection call. It holds the expanded flag, spacing, title and body content and
 * modifier, and when invoked with a composer it calls DesignSection again with those same values.
 * Each replay draws the section exactly as the original call did.
 */
package aid.resultchat;

public final class DesignSectionContent implements tt.p_2 {
    public final tt.a_2 $bodyContent;
    public final boolean $isExpanded;
    public final androidx.compose.ui.d_2 $modifier;
    public final float $spacing;
    public final tt.a_2 $titleContent;

    public DesignSectionContent(boolean isExpanded, float spacing, tt.a_2 titleContent, tt.a_2 bodyContent, androidx.compose.ui.d_2 modifier, int changed) {
        this.$isExpanded = isExpanded;
        this.$spacing = spacing;
        this.$titleContent = titleContent;
        this.$bodyContent = bodyContent;
        this.$modifier = modifier;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Number) obj2).intValue();
        // The flags for the replayed call always come from the constant 1; the integer passed in
        // as the second argument does not feed into them.
        int changedFlags = c2.u2_2.d(1);
        boolean isExpanded = this.$isExpanded;
        float spacing = this.$spacing;
        tt.a_2 titleContent = this.$titleContent;
        tt.a_2 bodyContent = this.$bodyContent;
        androidx.compose.ui.d_2 modifier = this.$modifier;
        DesignSectionKt.DesignSection(isExpanded, spacing, titleContent, bodyContent, modifier, composer, changedFlags);
        return et.i0_2.a;
    }
}
