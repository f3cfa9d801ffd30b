/*
 * Adapts FeedbackButtons.offsetLayout into a two-argument callback that keeps a float value and an
 * icon. Both are forwarded with a fixed flag.
 */
package app.avg.result;

public final class ResultSpacerComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.internal.ComposableLambda icon;
    /**
     * Despite its name, this field holds a float and is passed as the first argument of
     * offsetLayout.
     */
    public final float modifier;

    public ResultSpacerComposable(float f, androidx.compose.runtime.internal.ComposableLambda icon, int changed) {
        this.modifier = f;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flag is always RecomposeScopeImplKt.updateChangedFlags(55), whatever integer argument the callback receives.
        FeedbackButtons.offsetLayout(this.modifier, (kotlin.jvm.functions.Function2) this.icon, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55));
        return kotlin.Unit.INSTANCE;
    }
}
