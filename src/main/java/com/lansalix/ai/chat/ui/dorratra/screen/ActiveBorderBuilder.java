/*
 * Border style for the active state. It sets the border colour to the theme's activeBorder and a
 * stroke of width 2 in the captured border colour.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.ui.border.BorderStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.theme.AppColors;

public final class ActiveBorderBuilder implements Function1 {
    public final AppColors $colors;
    public final long $borderColor;

    public ActiveBorderBuilder(AppColors $colors, long $borderColor) {
        this.$colors = $colors;
        this.$borderColor = $borderColor;
    }

    @Override
    public final Object invoke(Object obj) {
        BorderStyle $this$active = (BorderStyle) obj;
        // A null receiver throws here, before any style is changed.
        Intrinsics.checkNotNullParameter($this$active, "$this$active");
        BorderStyle.setColor($this$active, this.$colors.activeBorder);
        BorderStyle.setStroke($this$active, 2, this.$borderColor);
        return Unit.INSTANCE;
    }
}
