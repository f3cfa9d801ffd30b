/*
 * Border style for the inactive state. It sets only the border colour, taken from the theme's
 * inactiveBorder, and does not set a stroke.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.ui.border.BorderStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.theme.AppColors;

public final class InactiveBorderBuilder implements Function1 {
    public final AppColors $colors;

    public InactiveBorderBuilder(AppColors $colors) {
        this.$colors = $colors;
    }

    @Override
    public final Object invoke(Object obj) {
        BorderStyle $this$inactive = (BorderStyle) obj;
        Intrinsics.checkNotNullParameter($this$inactive, "$this$inactive");
        BorderStyle.setColor($this$inactive, this.$colors.inactiveBorder);
        return Unit.INSTANCE;
    }
}
