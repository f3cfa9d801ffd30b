/*
 * Repeats one AddImageButton call using the label, click handler, modifier and flags captured when
 * this object was built. Only the composer comes from the call itself.
 */
package app.tellavia;

import c2.u2_2;

// Recomposes the add-image button with the arguments it was first called with.
public final class LabeledTextBlock implements tt.p_2 {
    public final String label;
    public final tt.a_2 onClick;
    public final androidx.compose.ui.d_2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public LabeledTextBlock(String label, tt.a_2 onClick, androidx.compose.ui.d_2 modifier, int changedFlags,
            int defaultFlags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        // changedFlags is OR-ed with 1 before going through u2_2.d, while defaultFlags is passed
        // on unchanged. For example, a changedFlags of 6 is handed to u2_2.d as 7.
        int $changed = u2_2.d(changedFlags | 1);
        TellaViaComposablesKt.AddImageButton(label, onClick, this.modifier, composer, $changed, defaultFlags);
        return et.i0_2.a;
    }
}
