/*
 * Adapts FeedbackButtons.goodButton into a two-argument callback, so the button can be invoked
 * again later with the same selection, enabled flag, click action and key.
 */
package app.avg.result;

public final class ResultSectionComposable2 implements tt.p_2 {
    public final boolean enabled;
    public final int key;
    public final tt.a_2 onClick;
    public final Boolean selected;

    public ResultSectionComposable2(Boolean selected, boolean enabled, tt.a_2 onClick, int key) {
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.key = key;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        // The nullable Boolean selected is forwarded unchanged. Setting bit 0 of the key means key
        // 6 is passed on as 7.
        FeedbackButtons.goodButton(this.selected, this.enabled, this.onClick, composer, c2.u2_2.d(this.key | 1));
        return et.i0_2.a;
    }
}
