/*
 * Builds a modifier chain around the given modifier and emits one layout node whose children come
 * from the stored content lambda. The modifier goes through s2.h_2.b with the theme value. It is
 * then drawn in a shape by a LogoPreviewAdapter built from the action, palette and typography, and
 * gets semantics from EnabledSemantics. Both lambdas are kept in composer slots and rebuilt only
 * when their inputs change. When the incoming flags allow skipping, nothing is emitted and H() is
 * called instead.
 */
package aid.resultchat;

import app.theme.AppColors;
import app.ui.draw.ShapeDrawKt;
import c2.j_2$a_2$a;
import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class ChatContentComposable implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.d_2 modifier;

    public final v2.m1_2 theme;

    public final kotlin.jvm.functions.Function0 onAction;

    public final AppColors palette;

    public final v2.c0_2 typography;

    public final boolean enabled;

    public final k2.f_2 content;

    public ChatContentComposable(androidx.compose.ui.d_2 modifier, v2.m1_2 theme, kotlin.jvm.functions.Function0 onAction, AppColors palette, v2.c0_2 typography, boolean enabled, k2.f_2 content) {
        this.modifier = modifier;
        this.theme = theme;
        this.onAction = onAction;
        this.palette = palette;
        this.typography = typography;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        c2.j_2 composer = (c2.j_2) o;
        int intValue = (Integer) o1;
        // The check takes the low bit and whether the low two bits differ from 2. For example, 2
        // gives (0, false) and 3 gives (1, true). A false result sends control to the H() branch.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.d_2 modifier = this.modifier;
            v2.m1_2 theme = this.theme;
            androidx.compose.ui.d_2 clipped = s2.h_2.b(modifier, theme);
            kotlin.jvm.functions.Function0 onAction = this.onAction;
            boolean changed = composer.N(onAction);
            AppColors palette = this.palette;
            boolean changed1 = changed | composer.N(palette);
            v2.c0_2 typography = this.typography;
            boolean changed2 = changed1 | composer.N(typography);
            Object drawLambda = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            // A new drawing lambda is built and stored only if one of the three checks reported
            // true or the slot still holds the empty marker. Otherwise the earlier instance is
            // reused.
            if (changed2 || drawLambda == empty) {
                drawLambda = new LogoPreviewAdapter(onAction, palette, typography);
                composer.t(drawLambda);
            }
            androidx.compose.ui.d_2 drawn = ShapeDrawKt.drawInShape(clipped, theme, (kotlin.jvm.functions.Function1) drawLambda);
            boolean enabled = this.enabled;
            boolean enabledChanged = composer.c(enabled);
            Object semanticsLambda = composer.A();
            // The semantics lambda follows the same rule, but it is keyed on the enabled flag
            // alone.
            if (enabledChanged || semanticsLambda == empty) {
                semanticsLambda = new EnabledSemantics(enabled);
                composer.t(semanticsLambda);
            }
            androidx.compose.ui.d_2 withSemantics = u3.n_2.a(drawn, false, (kotlin.jvm.functions.Function1) semanticsLambda);
            l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.e, false);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(withSemantics, composer);
            f0_2$a constructor = n3.g_2.a_2.b_4;
            // When composer.l() returns null, c2.g_2.f() is called and the method then throws, so
            // none of the node emission below runs.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // h() decides between creating the node from the constructor and taking the r() path.
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            c2.m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            // The key hash is written on the h() path, or when the stored value differs from the
            // current hash. An unchanged hash is not rewritten.
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), compositeKeyHash)) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);
            Integer zero = 0;
            // Children are emitted inside the node, before the closing u() call, with zero flags.
            content.n(composer, zero);
            composer.u();
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
