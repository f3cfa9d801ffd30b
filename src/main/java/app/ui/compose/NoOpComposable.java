/*
 * Composable body with no content: it only calls skipToGroupEnd when composer.s rejects bit 0 and
 * the check that the low two bits are not 2.
 */
package app.ui.compose;

import c2.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable invoke(composer, changed) { ... }
public final class NoOpComposable implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (!composer.s(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
