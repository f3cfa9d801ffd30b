/*
 * Draws a card body for a Card scope: the title in the theme's primary text color with the
 * poppinsMedium style, a spacer, then the subtitle in the theme's secondary text color. invoke
 * sets up a layout node before emitting the two texts, so both texts are children of that node.
 * The node is built from a measure policy, the composition-local map and a modifier materialized
 * from the companion. It also writes the compound key hash. Nothing is drawn when the composer.s
 * check fails; composer.H runs instead.
 */
package aid.designer.compose;

import app.theme.AppColors;
import app.theme.ProviderTheme;
import app.theme.Typography;
import app.widget.ResultBottomBar;
import c2.m4;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import n3.f0_2$a;
import n3.g_2$a_2$a;
import z1.b6_2;

/**
 * Holds only the two strings. Colors are read from ProviderTheme.LocalAppColors on every invoke,
 * so a theme change is picked up without rebuilding this object.
 */
public final class CardContent2 implements Function3 {
    public final String title;
    public final String subtitle;

    public CardContent2(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int intValue = ((Number) changedArg).intValue();
        j1.v_2 scope = (j1.v_2) scopeArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        // Throws before any composer call if the scope argument is null.
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // The low bit and a check on bits 0 and 4 gate the whole body. For example, changedArg 16
        // gives 16 & 17 = 16, so false is passed; changedArg 0 or 17 gives true.
        if (composer.s(intValue & 1, (intValue & 17) != 16)) {
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.f(companion, 16);
            j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int compoundKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(modifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a constructor = n3.g_2.a_2.b_4;
            // If composer.l() returns null, c2.g_2.f() is called. The throw null after it ensures
            // execution never reaches the node setup.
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
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setRoot = n3.g_2.a_2.g;
            // The key hash is written only when composer.h() is true or the value from
            // composer.A() differs from the current hash. An unchanged hash is not written again.
            if (composer.h() || !Intrinsics.areEqual(composer.A(), compoundKeyHash)) {
                j1.i1_2.b(compoundKeyHash, composer, compoundKeyHash, setRoot);
            }
            m4.a(composer, materialized, n3.g_2.a_2.d_4);
            b4.z_2 textStyle = Typography.poppinsMedium;
            // The color is looked up separately for each text. A theme that supplies the same
            // value for textPrimary and textSecondary would make the title and subtitle look
            // alike.
            b6_2.b(this.title, null, ((AppColors) composer.d(ProviderTheme.LocalAppColors)).textPrimary, k4.s_2.c(16), null, textStyle, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            ResultBottomBar.Spacer(androidx.compose.foundation.layout.g_2.d(companion, 8), composer);
            // Unlike the title, no text style is passed here, and an extra size argument of 20 is
            // supplied.
            b6_2.b(this.subtitle, null, ((AppColors) composer.d(ProviderTheme.LocalAppColors)).textSecondary, k4.s_2.c(12), null, null, 0L, null, null, k4.s_2.c(20), 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
            // composer.u runs only on the branch that called composer.F, so the two stay paired.
            composer.u();
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
