/*
 * Draws one row of a chat-style list: an interactive, rounded j1.c1_2 row that holds an avatar
 * tinted with iconTint and a line of text in Typography.labelStyle. Click handling comes from an
 * InteractionHandler and semantics from a SemanticsBlock. Each of these is kept between calls and
 * rebuilt only when one of its captured inputs changes. The modifiers are chained in order, and
 * then the layout node is filled with the measure policy, locals, key hash and modifier before its
 * two children are added.
 */
package app.removeobject;

import app.theme.AppColors;
import app.theme.Typography;
import app.ui.border.BorderKt;
import c2.j_2$a_2$a;
import c2.m4;
import n3.f0_2$a;
import n3.g_2$a_2$a;
import z1.b6_2;

public final class ChatMessageItem implements tt.p_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final tt.a_2 onClick;
    public final boolean selected;
    public final AppColors state;
    public final boolean isFromUser;
    public final int avatarRes;
    public final String text;

    public ChatMessageItem(androidx.compose.ui.d_2 modifier, tt.a_2 onClick, boolean selected, AppColors state, boolean isFromUser, int avatarRes, String text) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.selected = selected;
        this.state = state;
        this.isFromUser = isFromUser;
        this.avatarRes = avatarRes;
        this.text = text;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int intValue = (Integer) changedArg;
        // The branch depends on bit 0 and on whether the low two bits equal 2. Changed 2 makes the
        // second test false.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.d_2 heightModifier = androidx.compose.foundation.layout.g_2.f(this.modifier, 32, 0.0f, 2);
            float f = 4;
            r1.e_2 shape = r1.f_2.a(f);
            tt.a_2 onClick = this.onClick;
            boolean onClickChanged = composer.N(onClick);
            boolean selected = this.selected;
            // The change checks are joined with the non-short-circuit |, so each composer call
            // runs on every pass even after an earlier check has already reported a change.
            boolean selectedChanged = onClickChanged | composer.c(selected);
            AppColors state = this.state;
            boolean interactionChanged = selectedChanged | composer.N(state);
            // Reuse the remembered handler unless one of its inputs changed.
            Object interaction = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            // A new handler is built when any input changed or when the stored value is the
            // sentinel c2.j_2.a_2.a.
            if (interactionChanged || interaction == empty) {
                interaction = new InteractionHandler(state, onClick, selected);
                composer.t(interaction);
            }
            androidx.compose.ui.d_2 styled = BorderKt.interactive(heightModifier, shape, (tt.l_2) interaction);
            boolean isFromUser = this.isFromUser;
            // The semantics block depends only on isFromUser and selected, so onClick and state
            // are not checked for it.
            boolean semanticsChanged = composer.c(isFromUser) | composer.c(selected);
            Object semantics = composer.A();
            if (semanticsChanged || semantics == empty) {
                semantics = new SemanticsBlock(isFromUser, selected);
                composer.t(semantics);
            }
            androidx.compose.ui.d_2 withSemantics = u3.n_2.a(styled, false, (tt.l_2) semantics);
            float f2 = 8;
            // The 4 used for the corner shape is reused here as the second padding value. The 8 is
            // the first padding value and also the spacing passed to j1.d_2.h below.
            androidx.compose.ui.d_2 padded = androidx.compose.foundation.layout.f_2.g(withSemantics, f2, f);
            j1.d_2.e_2 arrangement = j1.d_2.a;
            j1.e1_2 measurePolicy = j1.c1_2.a(j1.d_2.h(f2), o2.b_2.a_2.k, composer, 54);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(padded, composer);
            n3.g_2.Y7.getClass();
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            // When composer.l() returns null, c2.g_2.f() runs and then null is thrown, so no node
            // or child is ever emitted.
            if (composer.l() != null) {
                composer.F();
                // The node factory is used only when composer.h() is true; otherwise composer.r()
                // is called.
                if (composer.h()) {
                    composer.G(nodeFactory);
                } else {
                    composer.r();
                }
                m4.a(composer, measurePolicy, n3.g_2.a_2.f);
                m4.a(composer, localMap, n3.g_2.a_2.e_4);
                g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
                // The key hash is written when composer.h() is true or when the value read back
                // differs from compositeKeyHash boxed as an Integer.
                if (composer.h() || !ut.n_2.a(composer.A(), Integer.valueOf(compositeKeyHash))) {
                    j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                m4.a(composer, materialized, n3.g_2.a_2.d_4);
                // The avatar gets 24 through g_2.k and the iconTint colour, while the text uses
                // textColor. The integer arguments at the end of both calls are fixed values.
                z1.b1_2.a(s3.e_2.a(this.avatarRes, composer, 0), null,
                        androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 24), state.iconTint, composer, 432, 0);
                long textColor = state.textColor;
                w3.g0_2 textStyle = Typography.labelStyle;
                b6_2.b(this.text, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 1572864, 65530);
                // composer.u() is reached only on the path that called composer.F(), which keeps
                // the two calls paired.
                composer.u();
            } else {
                c2.g_2.f();
                throw null;
            }
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
