/*
 * Draws one divider in the theme's divider colour, read from ProviderTheme.LocalAppColors through
 * the composer. The modifier uses 17 and 28, and thickness 4 sets both the androidx.compose.foundation.shape.RoundedCornerShapeKt shape and the
 * line thickness.
 */
package app.dorratra;

import app.theme.AppColors;
import app.theme.ProviderTheme;

public final class HeaderDividerContent implements kotlin.jvm.functions.Function2 {
    public HeaderDividerContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        // With flags masked to 3 equal to 2, false is passed. When composer.s returns false,
        // composer.H() runs instead of drawing.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            androidx.compose.ui.Modifier dividerModifier = app.ui.compose.JvmCompose.width(app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 17), 28);
            float thickness = 4;
            app.ui.compose.JvmCompose.HorizontalDivider(androidx.compose.ui.draw.ClipKt.clip(dividerModifier, app.ui.compose.JvmCompose.RoundedCornerShape(thickness)), thickness, ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).divider, composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
