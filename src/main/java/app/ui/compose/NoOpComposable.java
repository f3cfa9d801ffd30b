/*
 * Composable body with no content: it only calls skipToGroupEnd when composer.shouldExecute rejects bit 0 and
 * the check that the low two bits are not 2.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable invoke(composer, changed) { ... }
public final class NoOpComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
