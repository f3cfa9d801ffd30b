/*
 * Three-argument composable lambda that emits nothing; it ignores its first argument and calls
 * composer.skipToGroupEnd when composer.shouldExecute rejects the change bits, tested with mask 0x11 instead of 3.
 */
package app.ui.compose;

public final class TitleActionBarComposable implements kotlin.jvm.functions.Function3 {
    public TitleActionBarComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object arg, Object arg2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
        int changed = ((Integer) arg2).intValue();
        if (!composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
