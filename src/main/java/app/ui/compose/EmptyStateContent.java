/*
 * Draws ComposeExtKt.EmptyState with flags 0, unless composer.s, given the low bit and whether
 * the two low bits differ from 2, says to skip.
 */
package app.ui.compose;

public final class EmptyStateContent implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeExtKt.EmptyState(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
