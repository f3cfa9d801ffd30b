/*
 * Draws the undo button: an interactive box with shape 6 that holds the ape_ic_editor_undo icon
 * tinted with toolIconTint. When enabled is false, 0.4 instead of 1.0 is passed to s2.a_2.a, and
 * enabled also feeds a SemanticsAction. onClick and state feed an InteractionSetup, and flipped
 * picks the icon's horizontal scale factor. The interaction and semantics objects are kept between
 * calls and rebuilt only when their inputs change. After that, the layout node is filled before
 * the icon is added.
 */
package app.removeobject;

import app.theme.AppColors;
import app.ui.border.BorderKt;
import c2.j_2$a_2$a;
import c2.m4;
import com.lansalix.ai.chat.assistant.robot.R;
import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class UndoButtonContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final AppColors state;
    public final boolean flipped;

    public UndoButtonContent(boolean enabled, kotlin.jvm.functions.Function0 onClick, AppColors state, boolean flipped) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.state = state;
        this.flipped = flipped;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int intValue = (Integer) changedArg;
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 sized = androidx.compose.foundation.layout.g_2.k(modifierCompanion, 32);
            boolean enabled = this.enabled;
            // A disabled button still gets the interactive modifier and semantics; only the 0.4
            // versus 1.0 passed to s2.a_2.a differs.
            androidx.compose.ui.d_2 faded = s2.a_2.a(sized, enabled ? 1.0f : 0.4f);
            r1.e_2 shape = r1.f_2.a(6);
            kotlin.jvm.functions.Function0 onClick = this.onClick;
            boolean onClickChanged = composer.N(onClick);
            AppColors state = this.state;
            // Both checks run on every pass because the | operator does not short-circuit.
            boolean interactionChanged = onClickChanged | composer.N(state);
            Object interaction = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            // An InteractionSetup is rebuilt when onClick or state changed, or when the stored
            // value is the sentinel c2.j_2.a_2.a.
            if (interactionChanged || interaction == empty) {
                interaction = new InteractionSetup(onClick, state);
                composer.t(interaction);
            }
            androidx.compose.ui.d_2 styled = BorderKt.interactive(faded, shape, (kotlin.jvm.functions.Function1) interaction);
            boolean enabledChanged = composer.c(enabled);
            Object semantics = composer.A();
            // The semantics object depends only on enabled, so a change to onClick alone keeps the
            // old one.
            if (enabledChanged || semantics == empty) {
                semantics = new SemanticsAction(enabled);
                composer.t(semantics);
            }
            androidx.compose.ui.d_2 withSemantics = u3.n_2.a(styled, false, (kotlin.jvm.functions.Function1) semantics);
            l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.e, false);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(withSemantics, composer);
            n3.g_2.Y7.getClass();
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            // If composer.l() returns null, c2.g_2.f() runs and then null is thrown, so the icon
            // is never added.
            if (composer.l() != null) {
                composer.F();
                if (composer.h()) {
                    composer.G(nodeFactory);
                } else {
                    composer.r();
                }
                m4.a(composer, measurePolicy, n3.g_2.a_2.f);
                m4.a(composer, localMap, n3.g_2.a_2.e_4);
                g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(compositeKeyHash))) {
                    j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                m4.a(composer, materialized, n3.g_2.a_2.d_4);
                a3.c_2 painter = s3.e_2.a(R.drawable.ape_ic_editor_undo, composer, 0);
                // The icon passes 28 to g_2.k, while the outer box was given 32.
                androidx.compose.ui.d_2 iconSize = androidx.compose.foundation.layout.g_2.k(modifierCompanion, 28);
                float f = 1.0f;
                // With flipped false, f stays 1.0 and iconSize is passed as it is. With flipped
                // true, f is -1.0 and becomes the first float after iconSize in the graphics call,
                // with 1.0 as the second.
                if (this.flipped) {
                    f = -1.0f;
                }
                // Mirror the icon horizontally only when flipped.
                z1.b1_2.a(painter, "",
                        f != 1.0f ? androidx.compose.ui.graphics.a_2.b(iconSize, f, 1.0f, 0.0f, 0.0f, 0.0f, null, false, 131068)
                        : iconSize, state.toolIconTint, composer, 48, 0);
                composer.u();
            } else {
                c2.g_2.f();
                throw null;
            }
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
