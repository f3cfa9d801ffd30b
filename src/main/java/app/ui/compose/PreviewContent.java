/*
 * Composable body that always draws `ComposeExtKt.ImageLoadingPlaceholder`, passing
 * `RecomposeScopeImplKt.updateChangedFlags(1)` as its flag argument.
 */
package app.ui.compose;

public final class PreviewContent implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ComposeExtKt.ImageLoadingPlaceholder(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return kotlin.Unit.INSTANCE;
    }
}
