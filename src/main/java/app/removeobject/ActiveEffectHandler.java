/*
 * Applies the theme's activeColor to whatever BorderStyle it receives, reading the colour from the
 * stored AppColors each time it runs.
 */
package app.removeobject;

import app.theme.AppColors;
import app.ui.border.BorderStyle;

public final class ActiveEffectHandler implements tt.l_2 {
    public final AppColors state;

    public ActiveEffectHandler(AppColors state) {
        this.state = state;
    }

    @Override
    public final Object b(Object styleArg) {
        BorderStyle borderStyle = (BorderStyle) styleArg;
        ut.n_2.e(borderStyle, "$this$active");
        BorderStyle.applyColor(borderStyle, this.state.activeColor);
        return et.i0_2.a;
    }
}
