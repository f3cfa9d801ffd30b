/*
 * On each n call, renders AidResultKt.EmptyContent with the composer and a constant flag value,
 * ignoring the integer argument.
 */
package app.ui.callbacks;

public final class ComposeEmptyContent implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        AidResultKt.EmptyContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return kotlin.Unit.INSTANCE;
    }
}
