/*
 * Composes the remove button as a fixed-width clickable row holding a size-20 remove icon and the
 * remove label. Press styling comes from the colors, and semantics depend on enabled. The three
 * lambda objects given to the modifiers are rebuilt only when their inputs change. The row is
 * emitted as a layout node whose policy, locals, composite key and modifier are set in a fixed
 * order.
 */
package app.removeobject;

import androidx.compose.ui.Modifier;

import c2.j_2$a_2$a;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;

import app.interaction.InteractionKt;
import app.theme.AppColors;
import app.theme.Typography;

import n3.f0_2$a;
import n3.g_2$a_2$a;

import z1.b6_2;

public final class RemoveObjectButtonContent implements tt.p_2 {
    public final float iconSize;
    public final tt.a_2 onClick;
    public final AppColors colors;
    public final boolean enabled;

    public RemoveObjectButtonContent(float f, tt.a_2 function0, AppColors appColors, boolean z) {
        this.iconSize = f;
        this.onClick = function0;
        this.colors = appColors;
        this.enabled = z;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int changed = (Integer) obj2;

        // When the low two bits of changed equal 2 and composer.s allows it, the body is skipped
        // and composer.H() runs instead.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            float alpha = iconSize;
            // The GraphicsLayerAlpha is taken from composer.A(). It is replaced, and stored with
            // composer.t, only when iconSize changed or the slot still holds the empty marker
            // c2.j_2.a_2.a.
            boolean alphaChanged = composer.e(alpha);
            Object layerBlock = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            if (alphaChanged || layerBlock == empty) {
                layerBlock = new GraphicsLayerAlpha(alpha);
                composer.t(layerBlock);
            }
            Modifier.Companion companion = Modifier.Companion;
            // The layer block is applied first through androidx.compose.ui.graphics.a_2.a, then
            // g_2.q is applied with 114.
            Modifier sized = androidx.compose.foundation.layout.g_2.q(
                    androidx.compose.ui.graphics.a_2.a(companion, (tt.l_2) layerBlock), 114, 0.0F, 2);
            r1.e_2 shape = r1.f_2.a(10);
            boolean clickChanged = composer.N(onClick);
            // The non-short-circuit | makes both composer.N checks run on every pass. This keeps
            // the order of checks the same whichever input changed.
            boolean interactionChanged = clickChanged | composer.N(colors);
            Object interactionBlock = composer.A();
            if (interactionChanged || interactionBlock == empty) {
                interactionBlock = new InteractionOrStartActivityLambda(0, onClick, colors);
                composer.t(interactionBlock);
            }
            Modifier interactive = InteractionKt.interaction(sized, shape, (tt.l_2) interactionBlock);
            boolean enabledChanged = composer.c(enabled);
            Object semanticsBlock = composer.A();
            // SemanticsHiddenLambda receives the enabled flag and is rebuilt only when that flag
            // changes.
            if (enabledChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsHiddenLambda(enabled);
                composer.t(semanticsBlock);
            }
            Modifier withSemantics = u3.n_2.a(interactive, false, (tt.l_2) semanticsBlock);
            float padding = 8;
            // Adds 8 of padding on both axes around the semantics-wrapped modifier.
            Modifier padded = androidx.compose.foundation.layout.f_2.g(withSemantics, padding, padding);
            j1.e1_2 rowPolicy = j1.c1_2.a(j1.d_2.h(4), o2.b_2.a_2.k, composer, 54);
            int compositeKey = composer.J();
            c2.k2_2 locals = composer.q();
            Modifier materialized = androidx.compose.ui.c_2.c(padded, composer);
            f0_2$a constructor = n3.g_2.a_2.b_4;
            // composer.l() must be non-null here. Otherwise c2.g_2.f() is called and throw null
            // raises a NullPointerException.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // When composer.h() is true, a new node is created from the constructor with G.
            // Otherwise r() is called.
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            m4.a(composer, rowPolicy, n3.g_2.a_2.f);
            m4.a(composer, locals, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKey = n3.g_2.a_2.g;
            // The composite key is written only when inserting, or when the stored value differs
            // from compositeKey.
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKey)) {
                j1.i1_2.b(compositeKey, composer, compositeKey, setCompositeKey);
            }
            m4.a(composer, materialized, n3.g_2.a_2.d_4);

            // Children come after the node setup: the remove icon at size 20, then the label in
            // colors.buttonText with Typography.button.
            e1.t0_2.a(s3.e_2.a(R$drawable.ape_ic_remove_star, composer, 0), null,
                    androidx.compose.foundation.layout.g_2.k(companion, 20), null, null, 0.0F, null, composer, 432, 120);
            b6_2.b(a1.c_2.d(R$string.remove_object_remove, composer), null, colors.buttonText, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, Typography.button, composer, 0, 1572864, 65530);
            // composer.u() closes the node opened by composer.F().
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
