/*
 * Draws a dialog card. It is a horizontally padded, full-width column with the theme's dialog
 * background and the shape from r1.f_2.a(25). In order it holds an optional icon, an optional
 * title, the message in a body style, and then the buttons slot. Both colours come from
 * ProviderTheme.localColors read through composer.d. The column node is opened with the
 * create-or-reuse sequence and closed by composer.u at the end.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.FillElement;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class HistoryItemContent implements tt.p_2 {
    public final tt.p_2 icon;
    public final String title;
    public final String message;
    public final k2.f_2 buttons;

    public HistoryItemContent(tt.p_2 icon, String title, String message, k2.f_2 buttons) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.buttons = buttons;
    }

    @Override
    public final Object n(Object object, Object object2) {
        c2.j_2 composer = (c2.j_2) object;
        int changed = (Integer) object2;
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.ui.d_2.a_2.a, 20,
                    0.0F, 2);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.g_2.a;
            androidx.compose.ui.d_2 widthModifier = paddedModifier.F(fillMaxWidth);
            c2.j4_2 localColors = ProviderTheme.localColors;
            androidx.compose.ui.d_2 backgroundModifier = androidx.compose.foundation.a_2.b(widthModifier, ((AppColors) composer.d(localColors)).dialogBackground, r1.f_2.a(25));
            float horizontalPadding = 24;
            // horizontalPadding fills both the first and third positions of f_2.i, so both sides
            // change together. 35 and 28 are the other two.
            androidx.compose.ui.d_2 columnModifier = androidx.compose.foundation.layout.f_2.i(backgroundModifier, horizontalPadding, 35, horizontalPadding, 28);
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.n, composer, 48);
            int columnHash = composer.J();
            c2.k2_2 columnLocals = composer.q();
            androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.c(columnModifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            // If composer.l() is null, c2.g_2.f() is called before any node is made. throw null is
            // reached only if that call returns.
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
            c2.m4.a(composer, columnLocals, n3.g_2.a_2.e_4);
            g_2$a_2$a setHash = n3.g_2.a_2.g;
            // The hash setter runs on creation, or when the stored value differs from columnHash.
            if (composer.h() || !ut.n_2.a(composer.A(), columnHash)) {
                j1.i1_2.b(columnHash, composer, columnHash, setHash);
            }
            c2.m4.a(composer, columnMaterialized, n3.g_2.a_2.d_4);
            tt.p_2 icon = this.icon;
            // A null icon or title only skips that part. Each branch opens a group with its own
            // key, and composer.I closes it. The null branches of icon and title share the key
            // -977148719.
            if (icon != null) {
                composer.O(-940478230);
                icon.n(composer, 0);
            } else {
                composer.O(-977148719);
            }
            composer.I();
            String title = this.title;
            if (title != null) {
                composer.O(-940402280);
                // The title spans the full width and uses Typography.titleStyle with 23 passed
                // through k4.s_2.c.
                z1.b6_2.b(title, fillMaxWidth, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Typography.titleStyle(0L, k4.s_2.c(23), composer, 1), composer, 48, 0, 65532);
            } else {
                composer.O(-977148719);
            }
            composer.I();
            // The message colour is the theme's messageText, and the font is Typography.bodyFont
            // with 17 passed through k4.s_2.c. The message is drawn with no null check of its own.
            w3.g0_2 messageStyle = new w3.g0_2(((AppColors) composer.d(localColors)).messageText, k4.s_2.c(17), null, Typography.bodyFont, 0L, null, 3, 0L, null, 16744412);
            z1.b6_2.b(this.message, fillMaxWidth, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 65532);
            Integer flags = 6;
            // buttons is called last, after the message, with j1.w_2.a as its first argument and
            // flags 6.
            this.buttons.j(j1.w_2.a, composer, flags);
            // Closes the node started by composer.F above.
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
