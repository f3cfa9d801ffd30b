/*
 * Recomposition lambda that redraws the share, save and new row by passing enabled and the three
 * callbacks, in order, to FeedbackButtons.shareSaveNewRow.
 */
package app.avg.result;

public final class ToolbarContent implements tt.p_2 {
    public final boolean enabled;
    public final tt.a_2 onFirst;
    public final tt.a_2 onSecond;
    public final tt.a_2 onThird;

    public ToolbarContent(boolean enabled, tt.a_2 onFirst, tt.a_2 onSecond, tt.a_2 onThird, int changed) {
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        ((Integer) o1).getClass();
        // Always c2.u2_2.d(1), whatever integer the lambda received.
        int updatedChanged = c2.u2_2.d(1);
        FeedbackButtons.shareSaveNewRow(enabled, onFirst, this.onSecond, this.onThird, composer, updatedChanged);
        return et.i0_2.a;
    }
}
