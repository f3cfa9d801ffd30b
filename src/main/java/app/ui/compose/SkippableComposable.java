/*
 * Composable lambda with an empty body: it never emits anything and only calls composer.skipToGroupEnd when
 * composer.shouldExecute rejects the change bits.
 */
package app.ui.compose;

public final class SkippableComposable implements kotlin.jvm.functions.Function2 {
    public SkippableComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
