/*
 * Draws a 28-unit divider in the theme's dividerColor, read from `ProviderTheme.LocalAppColors`.
 * It draws only when `composer.s` approves; otherwise `composer.H()` runs.
 */
package app.dorratra;

import app.theme.AppColors;
import app.theme.ProviderTheme;

public final class ThemedDividerContent implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int i = (Integer) obj2;
        if (composer.s(i & 1, (i & 3) != 2)) {
            androidx.compose.ui.d_2 height = androidx.compose.foundation.layout.g_2.o(androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.d_2.a_2.a, 0.0F, 17, 1), 28);
            // The same value 4 is passed to `r1.f_2.a` for the modifier and as `z1.v0_2.a`'s
            // second argument, so the two stay in step.
            float dpVal = 4;
            z1.v0_2.a(s2.h_2.b(height, r1.f_2.a(dpVal)), dpVal, ((AppColors) composer.d(ProviderTheme.LocalAppColors)).dividerColor, composer, 54, 0);
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
