/*
 * Composable body that draws `LottieComponents.loadingIndicator` with a zero color argument when
 * `composer.shouldExecute` allows it, and otherwise calls `composer.skipToGroupEnd`.
 */
package app.ui.compose;

public final class EmptyPreview implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int changed = (Integer) p1;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            LottieComponents.loadingIndicator(0L, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
