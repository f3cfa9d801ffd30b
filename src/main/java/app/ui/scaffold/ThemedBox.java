/*
 * Passes a modifier to j1.j_2.a; the modifier is built from g_2.c with 1.0 and from
 * foundation.a_2.b, which gets h1_2.a and the background of the AppColors read through d from
 * ProviderTheme.LocalAppColors.
 */
package app.ui.scaffold;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import v2.h1_2;

public final class ThemedBox implements kotlin.jvm.functions.Function2 {

    @Override
    public final Object invoke(Object p0, Object p1) {
        c2.j_2 composer = (c2.j_2) p0;
        int changed = (Integer) p1;

        // The skip test is bit 1 with (changed & 3) != 2; a mask of 2 fails it, and then only H
        // runs.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d_2 sized =
                    androidx.compose.foundation.layout.g_2.c(androidx.compose.ui.d_2.a_2.a, 1.0F);
            androidx.compose.ui.d_2 backgrounded = androidx.compose.foundation.a_2.b(sized,
                    ((AppColors) composer.d(ProviderTheme.LocalAppColors)).background, h1_2.a);
            j1.j_2.a(backgrounded, composer, 0);

        } else {
            composer.H();
        }

        return kotlin.Unit.INSTANCE;
    }

}
