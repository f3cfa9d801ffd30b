/*
 * Passes a modifier to j1.j_2.a; the modifier is built from g_2.c with 1.0 and from
 * foundation.a_2.b, which gets RectangleShapeKt.a and the background of the AppColors read through d from
 * ProviderTheme.LocalAppColors.
 */
package app.ui.scaffold;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import androidx.compose.ui.graphics.RectangleShapeKt;

public final class ThemedBox implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int changed = (Integer) p1;

        // The skip test is bit 1 with (changed & 3) != 2; a mask of 2 fails it, and then only H
        // runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            androidx.compose.ui.Modifier sized =
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier backgrounded = app.ui.compose.JvmCompose.background(sized,
                    ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).background, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            androidx.compose.foundation.layout.BoxKt.Box(backgrounded, composer, 0);

        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }

}
