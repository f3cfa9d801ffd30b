/*
 * Draws brandName with b6_2.b, using a copy of textStyle that is given the theme's text color. The
 * color is read from ProviderTheme.LocalAppColors inside invoke, so each run picks up the current theme
 * instead of a color fixed when the object was built.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import z1.b6_2;

public final class BrandNameTextLambda implements kotlin.jvm.functions.Function2 {
    public final String brandName;
    public final w3.g0_2 textStyle;

    public BrandNameTextLambda(String str, w3.g0_2 textStyle) {
        this.brandName = str;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int iIntValue = ((Number) obj2).intValue();
        // When composer.s returns false, nothing is drawn and composer.H is called instead.
        if (composer.s(iIntValue & 1, (iIntValue & 3) != 2)) {
            long color = ((AppColors) composer.d(ProviderTheme.LocalAppColors)).textColor;
            w3.g0_2 textStyleCopy = w3.g0_2.a(this.textStyle, color, 0L, null, null, 0L, 0L, null, null, 16777214);
            b6_2.b(this.brandName, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyleCopy, composer, 0, 0, 65534);
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
