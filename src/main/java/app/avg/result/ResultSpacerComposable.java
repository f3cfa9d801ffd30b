/*
 * Adapts FeedbackButtons.offsetLayout into a two-argument callback that keeps a float value and an
 * icon. Both are forwarded with a fixed flag.
 */
package app.avg.result;

public final class ResultSpacerComposable implements tt.p_2 {
    public final k2.f_2 icon;
    /**
     * Despite its name, this field holds a float and is passed as the first argument of
     * offsetLayout.
     */
    public final float modifier;

    public ResultSpacerComposable(float f, k2.f_2 icon, int changed) {
        this.modifier = f;
        this.icon = icon;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        // The flag is always c2.u2_2.d(55), whatever integer argument the callback receives.
        FeedbackButtons.offsetLayout(this.modifier, this.icon, composer, c2.u2_2.d(55));
        return et.i0_2.a;
    }
}
