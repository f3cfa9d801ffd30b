/*
 * Adapts FeedbackButtons.goodButton into a two-argument callback, so the button can be invoked
 * again later with the same selection, enabled flag, click action and key.
 */
package app.avg.result;

public final class ResultSectionComposable2 implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final int key;
    public final kotlin.jvm.functions.Function0 onClick;
    public final Boolean selected;

    public ResultSectionComposable2(Boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick, int key) {
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The nullable Boolean selected is forwarded unchanged. Setting bit 0 of the key means key
        // 6 is passed on as 7.
        FeedbackButtons.goodButton(this.selected, this.enabled, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return kotlin.Unit.INSTANCE;
    }
}
