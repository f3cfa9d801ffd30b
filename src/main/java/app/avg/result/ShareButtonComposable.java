/*
 * Composable body that draws a share control as one column node: a clickable share icon above a
 * label read from R.string.share. The icon's modifier combines R.color.history_type_bg with
 * clickableSimple, so tapping the icon, not the label, invokes onShare. The label takes the
 * theme's textColor. When composer.s rejects the flags, nothing is drawn and composer.H is called.
 */
package app.avg.result;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import app.ui.compose.ModifierExtKt;

import c2.Composer;

import com.lansalix.ai.chat.assistant.robot.R;

import et.Unit;

import tt.Function0;
import tt.Function2;

import ut.Intrinsics;

public final class ShareButtonComposable implements Function2 {
    /**
     * Called for taps on the icon only; the label has no click handler.
     */
    public final Function0 onShare;

    public ShareButtonComposable(Function0 function0) {
        this.onShare = function0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (!composer.s(changed & 1, (changed & 3) != 2)) {
            composer.H();
        } else {
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.n, composer, 48);
            int compoundKey = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(modifierCompanion, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
            // Guard: a null composer.l() leads to c2.g_2.f() and a null throw before any node is
            // built.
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
            c2.m4.a(composer, columnPolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
            if (composer.h() || !Intrinsics.a(composer.A(), Integer.valueOf(compoundKey))) {
                j1.i1_2.b(compoundKey, composer, compoundKey, setKeyHash);
            }
            c2.m4.a(composer, materializedModifier, n3.g_2.a_2.d_4);
            // The content description "share" is a fixed string, unlike the label below, which
            // comes from resources.
            e1.t0_2.a(s3.e_2.a(R.drawable.ic_result_share_green, composer, 0), "share",
                    androidx.compose.foundation.layout.f_2.f(
                            ModifierExtKt.clickableSimple(androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.g_2.k(modifierCompanion, 56),
                                    s3.b_2.a(R.color.history_type_bg, composer), r1.f_2.a),
                                    this.onShare), 16),
                    null, null, 0.0f, null, composer, 48, 120);
            // The label's style is built directly as w3.g0_2, with the theme textColor read from
            // ProviderTheme.localAppColors and 14 passed to k4.s_2.c, instead of going through
            // Typography.
            z1.b6_2.b(a1.c_2.d(R.string.share, composer),
                    androidx.compose.foundation.layout.f_2.j(modifierCompanion, 0.0f, 10, 0.0f, 0.0f, 13),
                    0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    new w3.g0_2(((AppColors) composer.d(ProviderTheme.localAppColors)).textColor, k4.s_2.c(14),
                            null, null, 0L, null, 0, 0L, null, 16777212),
                    composer, 48, 0, 65532);
            // Both the icon and the label lie between composer.F() and this call.
            composer.u();
        }
        return Unit.INSTANCE;
    }
}
