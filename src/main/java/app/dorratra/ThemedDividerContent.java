/*
 * Draws a 28-unit divider in the theme's dividerColor, read from `ProviderTheme.LocalAppColors`.
 * It draws only when `composer.s` approves; otherwise `composer.H()` runs.
 */
package app.dorratra;

import app.theme.AppColors;
import app.theme.ProviderTheme;

public final class ThemedDividerContent implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i = (Integer) obj2;
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            androidx.compose.ui.Modifier height = app.ui.compose.JvmCompose.width(app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 17), 28);
            // The same value 4 is passed to `androidx.compose.foundation.shape.RoundedCornerShapeKt.a` for the modifier and as `app.ui.compose.JvmCompose.HorizontalDivider`'s
            // second argument, so the two stay in step.
            float dpVal = 4;
            app.ui.compose.JvmCompose.HorizontalDivider(androidx.compose.ui.draw.ClipKt.clip(height, app.ui.compose.JvmCompose.RoundedCornerShape(dpVal)), dpVal, ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).dividerColor, composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
