/*
 * Composes a card that shows a label above a clickable, colored box holding a value. When the
 * changed mask allows, n opens a column node, applies its measure policy, composition locals, key
 * hash and modifier, and emits the label text. It then opens a box node inside the column the same
 * way, emits the value text and closes both nodes. Colors are read from the AppColors and
 * ComposeProvider composition locals during composition, so a theme change reaches the card on the
 * next recomposition.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.FillElement;
import app.theme.AppColors;
import app.theme.AppFontStyle;
import app.theme.AppFonts;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.theme.ProviderTheme;
import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

public final class ResultCardContent implements tt.p_2 {
    public final String $label;
    public final tt.a_2 $onClick;
    public final String $value;

    public ResultCardContent(String label, tt.a_2 onClick, String value) {
        this.$label = label;
        this.$onClick = onClick;
        this.$value = value;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        int i = (Integer) changedObject;
        if (composer.s(i & 1, (i & 3) != 2)) {
            // f (20) is reused for the horizontal inset, the first and last values of the column
            // padding and the box's top offset, so changing it moves all of them together.
            float f = 20;
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.h(modifier, f, 0.0F, 2);
            FillElement fillMaxWidth = androidx.compose.foundation.layout.g_2.a;
            androidx.compose.ui.d_2 filledModifier = paddedModifier.F(fillMaxWidth);
            c2.j4_2 localAppColors = ProviderTheme.LocalAppColors;
            androidx.compose.ui.d_2 columnModifier = androidx.compose.foundation.layout.f_2.i(androidx.compose.foundation.a_2.b(filledModifier,
                    ((AppColors) composer.d(localAppColors)).result, r1.f_2.a(25)), f, 40, 28, f);
            j1.t_2 columnMeasurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int compoundKeyHash = composer.J();
            c2.k2_2 currentCompositionLocalMap = composer.q();
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(columnModifier, composer);
            f0_2$a constructor = n3.g_2.a_2.b_4;
            // This check runs before each node is opened; when l() returns null, c2.g_2.f() runs
            // and the node setup is never reached.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // When h() is true the shared constructor is handed to G, otherwise r is called; the
            // box below takes the same branch with the same constructor.
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
            c2.m4.a(composer, columnMeasurePolicy, setMeasurePolicy);
            g_2$a_2$d setResolvedCompositionLocals = n3.g_2.a_2.e_4;
            c2.m4.a(composer, currentCompositionLocalMap, setResolvedCompositionLocals);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            // The key hash is written only when h() is true or the value from A() differs from
            // compoundKeyHash, so an unchanged hash on recomposition causes no write.
            if (composer.h() || !ut.n_2.a(composer.A(), compoundKeyHash)) {
                j1.i1_2.b(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
            c2.m4.a(composer, materializedModifier, setModifier);
            // The label style takes its color from AppColors.textColor, size k4.s_2.c(17) and
            // AppFonts.defaultFamily; the value style further down comes from AppFonts.textStyle
            // with BOLD and size 19.
            w3.g0_2 labelStyle = new w3.g0_2(((AppColors) composer.d(localAppColors)).textColor, k4.s_2.c(17), null, AppFonts.defaultFamily, 0L, null, 3, 0L, null,
                    16744412);
            z1.b6_2.b(this.$label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65534);
            // $onClick is attached only to the box modifier, which also carries primaryColor from
            // ComposeProvider and fills the width like the column does.
            androidx.compose.ui.d_2 boxModifier = ClickModifiers.clickable(androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.f_2.j(modifier,
                    0.0F, f, 0.0F, 0.0F, 13).F(fillMaxWidth), ((ComposeProvider) composer.d(ComposeProviderHost.LocalProvider)).primaryColor, r1.f_2.a(17)), 0.0F, 10, 1), this.$onClick);
            l3.i0_2 boxMeasurePolicy = j1.j_2.e(o2.b_2.a_2.e, false);
            int compoundKeyHash2 = composer.J();
            c2.k2_2 currentCompositionLocalMap2 = composer.q();
            androidx.compose.ui.d_2 materializedModifier2 = androidx.compose.ui.c_2.c(boxModifier, composer);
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
            c2.m4.a(composer, boxMeasurePolicy, setMeasurePolicy);
            c2.m4.a(composer, currentCompositionLocalMap2, setResolvedCompositionLocals);
            if (composer.h() || !ut.n_2.a(composer.A(), compoundKeyHash2)) {
                j1.i1_2.b(compoundKeyHash2, composer, compoundKeyHash2, setCompositeKeyHash);
            }
            c2.m4.a(composer, materializedModifier2, setModifier);
            w3.g0_2 valueStyle = AppFonts.textStyle(AppFontStyle.BOLD, k4.s_2.c(19), composer, 0);
            z1.b6_2.b(this.$value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65534);
            // One u() call for each node opened above, box first and column second; they must stay
            // paired with the two openings.
            composer.u();
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
