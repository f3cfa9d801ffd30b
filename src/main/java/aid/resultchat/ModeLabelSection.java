/*
 * Renders a column with a mode title and a description, both chosen by mode: mode 1 uses the
 * preserve title and the room refresh description, while every other value, such as 0 or 2, uses
 * the renovate title and the redesign description. Colors come from LocalAppColors, textPrimary
 * for the title and textSecondary for the description.
 */
package aid.resultchat;

import com.lansalix.ai.chat.assistant.robot.R;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;

public final class ModeLabelSection implements tt.Function2 {
    public final int mode;


    public ModeLabelSection(int i) {
        this.mode = i;
    }


    @Override // tt.Function2
    public final Object invoke(Object obj, Object obj2) {
        c2.Composer composer = (c2.Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.g(androidx.compose.ui.d_2.a_2.a, 16, 20);
            j1.t_2 columnMeasurePolicy = j1.r_2.a(j1.d_2.g(8), o2.b_2.a_2.m, composer, 6);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(paddedModifier, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
            // A null composer.l() makes the method throw before any text is emitted.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, columnMeasurePolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            if (composer.h() || !ut.Intrinsics.a(composer.A(), Integer.valueOf(compositeKeyHash))) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);

            // Only mode == 1 selects the preserve string; mode 2 falls through to the renovate
            // string, as does any unknown value.
            String modeTitle = a1.c_2.d(this.mode == 1 ? R.string.design_brief_mode_preserve : R.string.design_brief_mode_renovate, composer);
            c2.j4_2 localColors = ProviderTheme.LocalAppColors;
            // The same LocalAppColors lookup is repeated for the description below, each time
            // reading a different color field.
            long titleColor = ((AppColors) composer.d(localColors)).textPrimary;
            b4.z_2 titleFont = Typography.poppinsMedium;
            // The title uses poppinsMedium at size 14 and the description poppinsRegular at size
            // 12.
            z1.b6_2.b(modeTitle, null, titleColor, k4.s_2.c(14), null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            z1.b6_2.b(a1.c_2.d(this.mode == 1 ? R.string.aid_mode_room_refresh_desc : R.string.redesign_mode_desc, composer), null, ((AppColors) composer.d(localColors)).textSecondary, k4.s_2.c(12), null, Typography.poppinsRegular, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            composer.u();
        } else {
            composer.H();
        }

        return et.Unit.a;
    }
}
