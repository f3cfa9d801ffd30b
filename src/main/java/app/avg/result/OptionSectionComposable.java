/*
 * Adapts FeedbackButtons.reportButton into a two-argument callback that keeps its enabled flag,
 * visible flag, click action and key for later calls.
 */
package app.avg.result;

public final class OptionSectionComposable implements tt.p_2 {
    public final boolean enabled;
    public final int key;
    public final tt.a_2 onClick;
    public final boolean visible;

    public OptionSectionComposable(boolean enabled, boolean visible, tt.a_2 onClick, int key) {
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.key = key;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        // The argument order is enabled, then visible. Swapping the constructor arguments would
        // silently swap their roles.
        FeedbackButtons.reportButton(this.enabled, this.visible, this.onClick, composer, c2.u2_2.d(this.key | 1));
        return et.i0_2.a;
    }
}
