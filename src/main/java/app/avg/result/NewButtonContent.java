package app.avg.result;

import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R$color;
import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;

import app.ui.compose.ModifierExtKt;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import app.theme.AppColors;
import app.theme.ProviderTheme;

import z1.b6_2;

/**
 * Draws the "new" control: a column with a round icon that calls onNew when tapped and the
 * action_new label beneath it. It follows the same node sequence as the save control: read keyHash
 * and localMap, F, create or reuse, write policy, local map, key hash and modifier, add icon and
 * label, then u. Only the drawable, background color, label and callback differ.
 */
public final class NewButtonContent implements tt.p_2 {
    public final tt.a_2 onNew;

    public NewButtonContent(tt.a_2 onNew) {
        this.onNew = onNew;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        int changed = (Integer) o1;
        // The second argument is false only when the low two bits of changed are 2, so changed 6
        // skips to composer.H while changed 5 draws.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            // Column holding the round "new" icon above its label
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.n, composer, 48);
            int keyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(modifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a constructor = n3.g_2.a_2.b_4;
            // A null composer.l() ends n with an exception before F is called, so no node is left
            // open.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            m4.a(composer, columnPolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setKeyHash = n3.g_2.a_2.g;
            if (composer.h() || !ut.n_2.a(composer.A(), keyHash)) {
                j1.i1_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            m4.a(composer, materialized, n3.g_2.a_2.d_4);
            e1.t0_2.a(s3.e_2.a(R$drawable.ic_result_new_video_green, composer, 0), "new",
                    androidx.compose.foundation.layout.f_2.f(ModifierExtKt.clickable(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.k(modifier,
                    56), s3.b_2.a(R$color.history_type_bg, composer), r1.f_2.a), onNew), 16), null, null, 0.0F, null, composer, 48, 120);
            // The label is action_new in the textColor read from ProviderTheme.localColors, placed
            // after the icon inside the same column.
            b6_2.b(a1.c_2.d(R$string.action_new, composer),
                    androidx.compose.foundation.layout.f_2.j(modifier, 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    new w3.g0_2(((AppColors) composer.d(ProviderTheme.localColors)).textColor, k4.s_2.c(14), null, null, 0L, null, 0, 0L, null, 16777212),
                    composer, 48, 0, 65532);
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
