/*
 * Draws a divider through z1.v0_2.a with size 4 and the theme's dividerColor from LocalAppColors.
 * Its modifier is built from fixed layout values plus s2.h_2.b with r1.f_2.a(4).
 */
package app.ui.compose;

import app.theme.AppColors;
import theme.AppColorsKt;

public final class ComposeDividerLambda implements tt.p_2 {

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        int changed = (Integer) o1;
        // When composer.s returns false, nothing is drawn and composer.H() skips the group.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.o(androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.d_2.a_2.a, 0.0f, 17, 1), 28);
            float size = 4;
            z1.v0_2.a(s2.h_2.b(modifier, r1.f_2.a(size)), size, ((AppColors) composer.d(AppColorsKt.LocalAppColors)).dividerColor, composer, 54, 0);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
