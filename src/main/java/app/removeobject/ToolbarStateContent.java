/*
 * Passes two flags and a callback to RemoveObjectScreenKt.ActionBar. flags goes through c2.u2_2.d
 * with bit 0 set, and extra is passed unchanged as the last argument.
 */
package app.removeobject;

public final class ToolbarStateContent implements tt.p_2 {
    public final boolean enabled;
    public final tt.a_2 onClick;
    public final boolean selected;
    public final int flags;
    public final int extra;

    public ToolbarStateContent(boolean enabled, tt.a_2 onClick, boolean selected, int flags, int extra) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        ((Integer) changedArg).getClass();
        // For example, flags 4 is sent through c2.u2_2.d as 5. The changed value passed in is
        // dropped.
        int d = c2.u2_2.d(this.flags | 1);
        RemoveObjectScreenKt.ActionBar(enabled, onClick, selected, composer, d, extra);
        return et.i0_2.a;
    }
}
