/*
 * Holds a size, a selection flag and two callbacks, and passes them all to
 * RemoveObjectControlsKt.BrushSizeControl each time it is invoked with a composer.
 */
package app.removeobject;

public final class ChatRowContent implements tt.p_2 {
    public final float dp;
    public final boolean selected;
    public final int start;
    public final tt.l_2 onClick;
    public final tt.l_2 onLongClick;

    public ChatRowContent(float dp, boolean selected, tt.l_2 onClick, tt.l_2 onLongClick, int start) {
        this.dp = dp;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.start = start;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the stored start flags is set before they go through c2.u2_2.d, so start 6
        // becomes 7. The incoming changed value is unboxed and then dropped.
        int d = c2.u2_2.d(this.start | 1);
        RemoveObjectControlsKt.BrushSizeControl(dp, selected, onClick, onLongClick, composer, d);
        return et.i0_2.a;
    }
}
