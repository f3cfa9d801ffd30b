/*
 * Draws one divider in the theme's divider colour, read from ProviderTheme.LocalAppColors through
 * the composer. The modifier uses 17 and 28, and thickness 4 sets both the r1.f_2 shape and the
 * line thickness.
 */
package app.dorratra;

import app.theme.AppColors;
import app.theme.ProviderTheme;

public final class HeaderDividerContent implements kotlin.jvm.functions.Function2 {
    public HeaderDividerContent() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = (Integer) obj2;
        // With flags masked to 3 equal to 2, false is passed. When composer.s returns false,
        // composer.H() runs instead of drawing.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.d_2 dividerModifier = androidx.compose.foundation.layout.g_2.o(androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.d_2.a_2.a,
                    0.0F, 17, 1), 28);
            float thickness = 4;
            z1.v0_2.a(s2.h_2.b(dividerModifier, r1.f_2.a(thickness)), thickness, ((AppColors) composer.d(ProviderTheme.LocalAppColors)).divider, composer, 54, 0);
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
