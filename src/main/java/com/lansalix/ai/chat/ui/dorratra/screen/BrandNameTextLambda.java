/*
 * Draws brandName with TextKt.b, using a copy of textStyle that is given the theme's text color. The
 * color is read from ProviderTheme.LocalAppColors inside n, so each run picks up the current theme
 * instead of a color fixed when the object was built.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import androidx.compose.material3.TextKt;

public final class BrandNameTextLambda implements kotlin.jvm.functions.Function2 {
    public final String brandName;
    public final androidx.compose.ui.text.TextStyle textStyle;

    public BrandNameTextLambda(String str, androidx.compose.ui.text.TextStyle textStyle) {
        this.brandName = str;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When composer.s returns false, nothing is drawn and composer.H is called instead.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            long color = ((AppColors) composer.consume(ProviderTheme.LocalAppColors)).textColor;
            androidx.compose.ui.text.TextStyle textStyleCopy = app.ui.compose.JvmCompose.copy(this.textStyle, color, 0L, null, null, 16777214);
            app.ui.compose.JvmCompose.Text(this.brandName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy, composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
