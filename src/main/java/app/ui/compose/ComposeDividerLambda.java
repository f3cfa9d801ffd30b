/*
 * Draws a divider through app.ui.compose.JvmCompose.HorizontalDivider with size 4 and the theme's dividerColor from LocalAppColors.
 * Its modifier is built from fixed layout values plus androidx.compose.ui.draw.ClipKt.clip with androidx.compose.foundation.shape.RoundedCornerShapeKt.a(4).
 */
package app.ui.compose;

import app.theme.AppColors;
import app.theme.AppColorsKt;

public final class ComposeDividerLambda implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // When composer.shouldExecute returns false, nothing is drawn and composer.skipToGroupEnd() skips the group.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier modifier = app.ui.compose.JvmCompose.width(app.ui.compose.JvmCompose.padding(androidx.compose.ui.Modifier.Companion, 0.0f, 17), 28);
            float size = 4;
            app.ui.compose.JvmCompose.HorizontalDivider(androidx.compose.ui.draw.ClipKt.clip(modifier, app.ui.compose.JvmCompose.RoundedCornerShape(size)), size, composer.consume(AppColorsKt.LocalAppColors).dividerColor, composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
