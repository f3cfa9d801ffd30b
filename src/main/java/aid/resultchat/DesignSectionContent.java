/*
 * Replays one DesignSection call. It holds the expanded flag, spacing, title and body content and
 * modifier, and when invoked with a composer it calls DesignSection again with those same values.
 * Each replay draws the section exactly as the original call did.
 */
package aid.resultchat;

public final class DesignSectionContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 $bodyContent;
    public final boolean $isExpanded;
    public final androidx.compose.ui.Modifier $modifier;
    public final float $spacing;
    public final kotlin.jvm.functions.Function0 $titleContent;

    public DesignSectionContent(boolean isExpanded, float spacing, kotlin.jvm.functions.Function0 titleContent, kotlin.jvm.functions.Function0 bodyContent, androidx.compose.ui.Modifier modifier, int changed) {
        this.$isExpanded = isExpanded;
        this.$spacing = spacing;
        this.$titleContent = titleContent;
        this.$bodyContent = bodyContent;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The flags for the replayed call always come from the constant 1; the integer passed in
        // as the second argument does not feed into them.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        boolean isExpanded = this.$isExpanded;
        float spacing = this.$spacing;
        kotlin.jvm.functions.Function0 titleContent = this.$titleContent;
        kotlin.jvm.functions.Function0 bodyContent = this.$bodyContent;
        androidx.compose.ui.Modifier modifier = this.$modifier;
        DesignSectionKt.DesignSection(isExpanded, spacing, titleContent, bodyContent, modifier, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
