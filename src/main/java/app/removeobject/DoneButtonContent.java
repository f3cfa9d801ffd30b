/*
 * Emits the content of the done button. Two objects are cached in composer slots: a
 * PressInteraction, which BorderKt.borderWith turns into a bordered modifier, and a
 * SemanticsToggleLambda, which u3.n_2.a layers on top. A layout node is then set up with that
 * modifier, and an icon plus the done label, tinted with theme.iconColor, are emitted inside it.
 * Each cached object is rebuilt only when one of its inputs reports a change or its slot still
 * holds the empty marker c2.j_2.a_2.a.
 */
package app.removeobject;

import app.theme.AppColors;
import app.ui.border.BorderKt;

import com.lansalix.ai.chat.assistant.robot.R;

public final class DoneButtonContent implements tt.p_2 {
    public final boolean $enabled;
    public final tt.a_2 $onDone;
    public final AppColors $theme;

    public DoneButtonContent(AppColors theme, tt.a_2 onDone, boolean enabled) {
        this.$onDone = onDone;
        this.$theme = theme;
        this.$enabled = enabled;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        c2.j_2 composer = (c2.j_2) composerArg;
        int changed = (Integer) changedArg;
        // The bits of changed decide whether the body runs; when composer.s returns false, the
        // code goes to composer.H() and returns without emitting anything.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.i(34);
            r1.e_2 shape = r1.f_2.a(8);
            tt.a_2 onDone = this.$onDone;
            boolean onDoneChanged = composer.N(onDone);
            AppColors appColors = this.$theme;
            // The two change results are OR-ed, so a change in either onDone or the theme rebuilds
            // the PressInteraction. It is then stored with composer.t and reused on later passes.
            boolean inputsChanged = onDoneChanged | composer.N(appColors);
            Object interaction = composer.A();
            Object empty = c2.j_2.a_2.a;
            if (inputsChanged || interaction == empty) {
                interaction = new PressInteraction(onDone, appColors);
                composer.t(interaction);
            }
            androidx.compose.ui.d_2 borderedModifier = BorderKt.borderWith(modifier, shape, (tt.l_2) interaction);
            boolean enabled = this.$enabled;
            boolean enabledChanged = composer.c(enabled);
            Object semantics = composer.A();
            // The semantics object follows the same rule, keyed only on enabled.
            if (enabledChanged || semantics == empty) {
                semantics = new SemanticsToggleLambda(enabled);
                composer.t(semantics);
            }
            androidx.compose.ui.d_2 semanticsModifier = u3.n_2.a(borderedModifier, false, (tt.l_2) semantics);
            l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.e, false);
            int compositeKeyHash = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(semanticsModifier, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
            // When composer.l() is null, c2.g_2.f() runs and the method ends by throwing, so
            // nothing below it executes.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // Depending on composer.h(), a node is created from nodeFactory or composer.r() is
            // called instead.
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setCompositeKeyHash = n3.g_2.a_2.g;
            // The key hash is written when composer.h() is true or when the stored value differs
            // from compositeKeyHash.
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash)) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            c2.m4.a(composer, materializedModifier, n3.g_2.a_2.d_4);
            // The drawable and the string are resources; only the tint comes from the theme.
            z1.b1_2.a(s3.e_2.a(R.drawable.ape_ic_editor_next, composer, 0), a1.c_2.d(R.string.done, composer),
                    androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 20), appColors.iconColor, composer, 0x180, 0);
            composer.u();
            return et.i0_2.a;
        }
        composer.H();
        return et.i0_2.a;
    }
}
