/*
 * Draws one text element whose style is textStyle with its colour replaced by the textColor read
 * from ProviderTheme.LocalAppColors. The colour is read on every call of invoke.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import z1.b6_2;

public final class SubtitleTextContent implements kotlin.jvm.functions.Function2 {
    public final w3.g0_2 textStyle;

    public SubtitleTextContent(w3.g0_2 textStyle) {
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        int changedFlags = (Integer) changedObject;
        // When changedFlags & 3 is 2, s gets false as its second argument. If s then returns
        // false, H is called and nothing is drawn.
        if (!composer.s(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.H();
            return kotlin.Unit.INSTANCE;
        }
        long textColor = ((AppColors) composer.d(ProviderTheme.LocalAppColors)).textColor;
        b6_2.b("", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, w3.g0_2.a(this.textStyle, textColor, 0L, null, null, 0L, 0L, null, null, 16777214), composer, 0, 0, 65534);
        return kotlin.Unit.INSTANCE;
    }
}
