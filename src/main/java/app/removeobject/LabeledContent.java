/*
 * Holds a title, a resource id, two flags, a callback and a modifier for one action button. It
 * passes them all to RemoveObjectControlsKt.removeActionButton when invoked with a composer.
 */
package app.removeobject;

public final class LabeledContent implements tt.p_2 {
    public final String title;
    public final int labelRes;
    public final boolean enabled;
    public final boolean selected;
    public final tt.a_2 onClick;
    public final androidx.compose.ui.d_2 modifier;

    public LabeledContent(String title, int labelRes, boolean enabled, boolean selected, tt.a_2 onClick, androidx.compose.ui.d_2 modifier, int changed) {
        this.title = title;
        this.labelRes = labelRes;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed 1 goes through c2.u2_2.d rather than any stored value, and the incoming changed
        // value is dropped.
        int d = c2.u2_2.d(1);
        RemoveObjectControlsKt.removeActionButton(title, labelRes, enabled, selected, onClick, modifier, composer, d);
        return et.i0_2.a;
    }
}
