/*
 * Draws a save control: a column with a round icon that calls onSave when tapped and the btn_save
 * label under it. When composer.s allows, n reads keyHash and localMap, opens a node with
 * composer.F, builds it from constructor or reuses it with composer.r, and writes columnPolicy,
 * localMap, keyHash and the materialized modifier in that order. It then adds the icon and label
 * and ends with composer.u; otherwise composer.H runs and nothing is drawn.
 */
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

public final class SaveButtonContent implements tt.p_2 {
    /**
     * Handed unchanged to ModifierExtKt.clickable on the icon, so it runs on taps rather than from
     * n itself.
     */
    public final tt.a_2 onSave;

    public SaveButtonContent(tt.a_2 onSave) {
        this.onSave = onSave;
    }

    @Override
    public final Object n(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        int changed = (Integer) o1;
        // Bit 0 of changed is the first argument; the second is true unless the low two bits equal
        // 2, so changed 2 gives false while 0 or 3 give true.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            // Column holding the round save icon above its label
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.n, composer, 48);
            int keyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(modifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a constructor = n3.g_2.a_2.b_4;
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
            // The key hash is written only for a new node or when composer.A() holds something
            // other than keyHash, so an unchanged hash is not rewritten.
            if (composer.h() || !ut.n_2.a(composer.A(), keyHash)) {
                j1.i1_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            m4.a(composer, materialized, n3.g_2.a_2.d_4);
            e1.t0_2.a(s3.e_2.a(R$drawable.ic_result_save_dark, composer, 0), "save",
                    androidx.compose.foundation.layout.f_2.f(ModifierExtKt.clickable(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.k(modifier,
                    56), s3.b_2.a(R$color.btn_green, composer), r1.f_2.a), onSave), 16), null, null, 0.0F, null, composer, 48, 120);
            b6_2.b(a1.c_2.d(R$string.btn_save, composer),
                    androidx.compose.foundation.layout.f_2.j(modifier, 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    new w3.g0_2(((AppColors) composer.d(ProviderTheme.localColors)).textColor, k4.s_2.c(14), null, null, 0L, null, 0, 0L, null, 16777212),
                    composer, 48, 0, 65532);
            // Pairs with composer.F() above; the only path that calls F and returns normally
            // reaches this u.
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
