/*
 * Draws the title bar's back icon from ic_back, tinted with iconTint and clickable without a
 * ripple to onBack, but only while state.step is above zero. The step is read on every call, so
 * the icon follows the shared state.
 */
package app.tellavia;

import app.theme.AppColors;
import app.ui.compose.ModifierExtKt;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;

import z1.b1_2;

// Back icon of the style fusion title bar, shown once the first step is passed.
public final class BackButton implements tt.p_2 {
    public final TellaViaState state;
    public final tt.a_2 onBack;
    public final AppColors theme;

    public BackButton(TellaViaState state, tt.a_2 onBack, AppColors theme) {
        this.state = state;
        this.onBack = onBack;
        this.theme = theme;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        int $changed = (Integer) o1;
        if (composer.s($changed & 1, ($changed & 3) != 2)) {
            // Step 0 goes to the else branch, which calls composer.O with a different fixed number
            // and draws nothing. Any step above 0, such as 1 or 2, shows the icon, and both
            // branches then reach composer.I().
            if (state.step > 0) {
                composer.O(-1367820969);
                b1_2.a(s3.e_2.a(R$drawable.ic_back, composer, 0), a1.c_2.d(R$string.style_fusion_back, composer),
                        ModifierExtKt.noRippleClickable(
                                androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 28), onBack),
                        theme.iconTint, composer, 0, 0);
            } else {
                composer.O(543948579);
            }
            composer.I();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
