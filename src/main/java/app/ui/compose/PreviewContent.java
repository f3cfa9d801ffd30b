/*
 * Composable body that always draws `ComposeExtKt.LoadingIndicator`, passing `c2.u2_2.d(1)` as
 * its flag argument.
 */
package app.ui.compose;

public final class PreviewContent implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ComposeExtKt.LoadingIndicator(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
