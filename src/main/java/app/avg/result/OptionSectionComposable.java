/*
 * Adapts FeedbackButtons.reportButton into a two-argument callback that keeps its enabled flag,
 * visible flag, click action and key for later calls.
 */
package app.avg.result;

public final class OptionSectionComposable implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final int key;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean visible;

    public OptionSectionComposable(boolean enabled, boolean visible, kotlin.jvm.functions.Function0 onClick, int key) {
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order is enabled, then visible. Swapping the constructor arguments would
        // silently swap their roles.
        FeedbackButtons.reportButton(this.enabled, this.visible, this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return kotlin.Unit.INSTANCE;
    }
}
