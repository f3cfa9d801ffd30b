/*
 * Holds two flags and a callback, and passes them to RemoveObjectScreenKt.CompareButton when
 * invoked with a composer.
 */
package app.removeobject;

public final class IconToolbarContent implements tt.p_2 {
    public final boolean enabled;
    public final boolean selected;
    public final tt.l_2 onClick;

    public IconToolbarContent(boolean enabled, boolean selected, tt.l_2 onClick, int changed) {
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // A fixed 3073 goes through c2.u2_2.d rather than any stored value. The incoming changed
        // value is dropped.
        int d = c2.u2_2.d(3073);
        RemoveObjectScreenKt.CompareButton(enabled, selected, onClick, composer, d);
        return et.i0_2.a;
    }
}
