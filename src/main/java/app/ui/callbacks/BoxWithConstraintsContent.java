/*
 * Content lambda for a BoxWithConstraints. It derives spacing from BoxWithConstraints.c(). When
 * showBackButton is false, it emits only fu.o0_2.a with a modifier sized by spacing. When it is
 * true, it emits a node using rowPolicy that holds a weight-1 item area and a clickable tile
 * showing ic_back and the "more" label. The item content is a ChatTaskUiState built from items,
 * spacing, onItemClick and theme. It is cached in the composer and rebuilt only when one of those
 * inputs changes or nothing is cached yet.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.theme.AppColors;
import app.ui.compose.ModifierExtKt;
import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;
import java.util.List;
import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

public final class BoxWithConstraintsContent implements kotlin.jvm.functions.Function3 {
    public final boolean showBackButton;
    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final AppColors theme;
    public final kotlin.jvm.functions.Function0 onMore;

    public BoxWithConstraintsContent(boolean showBackButton, List list, kotlin.jvm.functions.Function1 function1, AppColors theme, kotlin.jvm.functions.Function0 function0) {
        this.showBackButton = showBackButton;
        this.items = list;
        this.onItemClick = function1;
        this.theme = theme;
        this.onMore = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j1.q_2 BoxWithConstraints = (j1.q_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When bits 6 carry no state for the scope, bit 4 or bit 2 is set depending on
        // composer.N(BoxWithConstraints).
        if ((intValue & 6) == 0) {
            intValue |= composer.N(BoxWithConstraints) ? 4 : 2;
        }
        // The body runs only when composer.s agrees, given the low bit and whether bits 19 differ
        // from 18. Otherwise composer.H() is called instead.
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            // Splits what is left after four gaps of 6 into five parts. For example, a value of
            // 134 gives (134 - 24) / 5 = 22.
            float spacing = (BoxWithConstraints.c() - 4 * 6) / 5;
            AppColors theme = this.theme;
            boolean z = this.showBackButton;
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            if (!z) {
                composer.O(-1940728632);
                fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(companion, spacing), composer);
                composer.I();
            } else {
                composer.O(-616787427);
                FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
                j1.e1_2 rowPolicy = j1.c1_2.a(j1.d_2.g(6.0f), o2.b_2.a_2.j, composer, 6);
                int compositeKeyHash = composer.J();
                c2.k2_2 localMap = composer.q();
                androidx.compose.ui.d_2 rowModifier = androidx.compose.ui.c_2.c(fillElement, composer);
                n3.g_2.Y7.getClass();
                f0_2$a constructor = n3.g_2.a_2.b_4;
                // If composer.l() returns null, the code ends in c2.g_2.f() and a throw, so nodes
                // are created only when it is non-null.
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                composer.F();
                // composer.h() chooses between G(constructor) and r(). Either way the measure
                // policy, local map, key hash and modifier setters are applied afterwards.
                if (composer.h()) {
                    composer.G(constructor);
                } else {
                    composer.r();
                }
                g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
                c2.m4.a(composer, rowPolicy, setMeasurePolicy);
                g_2$a_2$d setLocalMap = n3.g_2.a_2.e_4;
                c2.m4.a(composer, localMap, setLocalMap);
                g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
                // The key hash setter is applied again only when composer.h() is true or the
                // stored value differs from compositeKeyHash.
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(compositeKeyHash))) {
                    j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
                c2.m4.a(composer, rowModifier, setModifier);
                // The weight is the constant 1.0f, so this check always passes and the clamp to
                // Float.MAX_VALUE never changes it.
                if (!(1.0f > 0.0d)) {
                    String message = b3.g_2.c("invalid weight ", 1.0f, "; must be greater than zero");
                    throw new IllegalArgumentException(message.toString());
                }
                androidx.compose.ui.d_2 weightModifier = androidx.compose.foundation.layout.g_2.d(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), spacing);
                j1.d_2.i_2 arrangement = j1.d_2.g(6.0f);
                List list = this.items;
                float f2 = spacing;
                // list and spacing are compared through composer.C and composer.e, and onItemClick
                // and theme through composer.N. A change in any of them invalidates the cached
                // item content.
                boolean listChanged = composer.C(list) | composer.e(f2);
                kotlin.jvm.functions.Function1 function1 = this.onItemClick;
                boolean changed = listChanged | composer.N(function1);
                boolean themeChanged = composer.N(theme);
                Object cached = composer.A();
                // On a first pass the cached slot holds c2.j_2.a_2.a, which also forces creation.
                // The new ChatTaskUiState is stored with composer.t so that later passes reuse it.
                if (themeChanged || changed || cached == c2.j_2.a_2.a) {
                    ChatTaskUiState chatTaskUiState = new ChatTaskUiState(list, f2, function1, theme);
                    composer.t(chatTaskUiState);
                    cached = chatTaskUiState;
                }
                // weightModifier, the arrangement with gaps of 6 and the cached callback are
                // handed to k1.d_2.b.
                k1.d_2.b(weightModifier, null, null, arrangement, null, null, false, (kotlin.jvm.functions.Function1) cached, composer, 24576, 238);
                // The tile's modifier is built from spacing, a 6.0f shape and theme.surfaceColor.
                // onMore is then attached to it through clickableSimple.
                androidx.compose.ui.d_2 backgroundModifier = androidx.compose.foundation.a_2.b(s2.h_2.b(androidx.compose.foundation.layout.g_2.k(companion, f2), r1.f_2.a(6.0f)), theme.surfaceColor, v2.h1_2.a);
                androidx.compose.ui.d_2 clickableModifier = ModifierExtKt.clickableSimple(backgroundModifier, this.onMore);
                j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.d, o2.b_2.a_2.n, composer, 54);
                int compositeKeyHash2 = composer.J();
                c2.k2_2 localMap2 = composer.q();
                androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.c(clickableModifier, composer);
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
                c2.m4.a(composer, columnPolicy, setMeasurePolicy);
                c2.m4.a(composer, localMap2, setLocalMap);
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(compositeKeyHash2))) {
                    j1.i1_2.b(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                }
                c2.m4.a(composer, columnModifier, setModifier);
                // The tile shows ic_back at size 18 with 180.0f in iconColor, followed by the more
                // label at size 9 in textColor.
                z1.b1_2.a(s3.e_2.a(R$drawable.ic_back, composer, 0), null, f1.i_2.f(androidx.compose.foundation.layout.g_2.k(companion, 18), 180.0f), theme.iconColor, composer, 432, 0);
                String moreText = a1.c_2.d(R$string.more, composer);
                long fontSize = k4.s_2.c(9);
                z1.b6_2.b(moreText, null, theme.textColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // Each composer.u() here matches one node opened with composer.F() above, the
                // inner node first.
                composer.u();
                composer.u();
                composer.I();
            }
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
