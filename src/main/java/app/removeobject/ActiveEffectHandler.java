/*
 * Applies the theme's activeColor to whatever BorderStyle it receives, reading the colour from the
 * stored AppColors each time it runs.
 */
package app.removeobject;

import app.theme.AppColors;
import app.ui.border.BorderStyle;

public final class ActiveEffectHandler implements kotlin.jvm.functions.Function1 {
    public final AppColors state;

    public ActiveEffectHandler(AppColors state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object styleArg) {
        BorderStyle borderStyle = (BorderStyle) styleArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(borderStyle, "$this$active");
        BorderStyle.applyColor(borderStyle, this.state.activeColor);
        return kotlin.Unit.INSTANCE;
    }
}
