/*
 * Recomposition lambda that redraws the share, save and new row by passing enabled and the three
 * callbacks, in order, to FeedbackButtons.shareSaveNewRow.
 */
package app.avg.result;

public final class ToolbarContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onFirst;
    public final kotlin.jvm.functions.Function0 onSecond;
    public final kotlin.jvm.functions.Function0 onThird;

    public ToolbarContent(boolean enabled, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 onSecond, kotlin.jvm.functions.Function0 onThird, int changed) {
        this.enabled = enabled;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // Always RecomposeScopeImplKt.updateChangedFlags(1), whatever integer the lambda received.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        FeedbackButtons.shareSaveNewRow(enabled, onFirst, this.onSecond, this.onThird, composer, updatedChanged);
        return kotlin.Unit.INSTANCE;
    }
}
