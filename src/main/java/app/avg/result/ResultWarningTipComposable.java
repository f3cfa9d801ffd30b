/*
 * Emits the warning tip on the video result screen. It builds one layout node whose root modifier
 * takes a 1.0f or 0.0f value from externalSelected. The node holds a grey warning icon followed by
 * the result tips text, styled with the theme's secondary text colour. The node setup runs in a
 * fixed order: start the node, set the measure policy, the composition locals, the key hash and
 * the modifier, then emit the children and close.
 */
package app.avg.result;

import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.result.VideoResultActivity;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;

import z1.b6_2;

public final class ResultWarningTipComposable implements tt.p_2 {
    public final boolean externalSelected;

    public ResultWarningTipComposable(boolean externalSelected) {
        this.externalSelected = externalSelected;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = (Integer) obj2;
        VideoResultActivity.Companion companion = VideoResultActivity.companion;
        // When the check on the flag argument fails, H is called and no node is opened, so there
        // is no u() to match.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            // Only true gives 1.0f; false gives 0.0f, and the node is still emitted.
            float f = this.externalSelected ? 1.0f : 0.0f;
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 modifier = s2.a_2.a(modifierCompanion, f);
            j1.e1_2 measurePolicy = j1.c1_2.a(j1.d_2.a, o2.b_2.a_2.k, composer, 48);
            // The key hash and the locals map are read before the node starts, so both describe
            // the enclosing position.
            int compositeKeyHash = composer.J();
            c2.k2_2 compositionLocalMap = composer.q();
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(modifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a constructor = n3.g_2.a_2.b_4;
            // If l() returns null, c2.g_2.f() runs and null is thrown, so nothing after this point
            // runs without it.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // h() decides between G(constructor) and r(); exactly one of them runs for each node.
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, compositionLocalMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            // The key hash is written only when h() is true or the stored value differs, so an
            // unchanged hash skips the write.
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash)) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            m4.a(composer, materializedModifier, n3.g_2.a_2.d_4);
            // The icon is drawn from ic_result_warning_grey; 8 and 24 are the values passed for
            // its modifier.
            e1.t0_2.a(s3.e_2.a(R$drawable.ic_result_warning_grey, composer, 0), null,
                    androidx.compose.foundation.layout.g_2.k(androidx.compose.foundation.layout.f_2.j(modifierCompanion, 0.0f,
                    0.0f, 8, 0.0f, 11), 24), null, null, 0.0f, null, composer, 432, 120);
            String text = a1.c_2.d(R$string.video_result_tips, composer);
            // The colour is read from LocalAppColors on each pass, so a theme change reaches the
            // text. The size comes from k4.s_2.c(14), in the poppinsMedium font.
            w3.g0_2 style = new w3.g0_2(((AppColors) composer.d(ProviderTheme.LocalAppColors)).secondaryText, k4.s_2.c(14), null,
                    Typography.poppinsMedium, 0L, null, 0, 0L, null, 16777180);
            b6_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
            // Runs after both children, matching the F() above in the same branch.
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
