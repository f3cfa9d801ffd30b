/*
 * Renders each list item as a j1.j_2.a box that gets 60 through g_2.k and is backed by the theme's
 * placeholderColor. It ignores which index is being drawn, so every item looks the same.
 */
package app.removeobject;

import app.theme.AppColors;

public final class ItemsContentRenderer implements tt.r_2 {
    public final AppColors state;

    public ItemsContentRenderer(AppColors state) {
        this.state = state;
    }

    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        k1.e_2 itemScope = (k1.e_2) scopeArg;
        ((Integer) indexArg).getClass();
        c2.j_2 composer = (c2.j_2) composerArg;
        int intValue = (Integer) changedArg;
        ut.n_2.e(itemScope, "$this$items");
        // Bit 0 and the bits masked by 129 pick the branch. For example, changed 128 gives 128 &
        // 129 == 128, so the second argument is false.
        if (composer.s(intValue & 1, (intValue & 129) != 128)) {
            j1.j_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 60), this.state.placeholderColor, r1.f_2.a), composer, 0);
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
