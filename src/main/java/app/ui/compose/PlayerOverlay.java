/*
 * Box-scoped composable that calls ProgressIndicatorKt.a on a modifier aligned in the box with
 * Alignment.Companion.e and passed to SizeKt.k with 20. It is tinted with the primary color read
 * from LocalAppColors.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import app.theme.AppColors;
import app.theme.ProviderTheme;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.ProgressIndicatorKt;
import kotlin.jvm.functions.Function3;

// Box content showing a centered circular progress indicator
public final class PlayerOverlay implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(boxScope, "<this>");
        // Unset bits 1–2 are resolved from composer.changed on the box scope (4 if changed, 2 if
        // not). The skip check then tests the low five bits against 18.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            long j = composer.consume(ProviderTheme.LocalAppColors).primary;
            app.ui.compose.JvmCompose.CircularProgressIndicator(app.ui.compose.JvmCompose.size(boxScope.align(androidx.compose.ui.Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenter()), 20), j, 2, 0L, 0, composer, 384, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
