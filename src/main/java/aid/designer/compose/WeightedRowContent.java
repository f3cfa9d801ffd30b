/*
 * Draws one equal-weight, bordered label cell in a row. The modifier chain gets weight 1 with
 * fill, selectable semantics that depend on enabled, a shape picked by selected, and a border
 * built from onClick and padding. A box node then holds the text, styled by enabled and selected.
 * Two helper lambdas are kept in rememberedValue slots and are rebuilt only when their captured
 * inputs change or when the slot still holds the empty marker.
 */
package aid.designer.compose;

import androidx.compose.foundation.layout.LayoutWeightElement;

import c2.m4;

import z1.b6_2;

public final class WeightedRowContent implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final kotlin.jvm.functions.Function0 onClick;
    public final long padding;
    public final app.theme.AppColors colors;
    public final String text;

    public WeightedRowContent(boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, long j, app.theme.AppColors appColors, String str) {
        this.enabled = z;
        this.selected = z2;
        this.onClick = function0;
        this.padding = j;
        this.colors = appColors;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // The masks 1 and 3 of intValue are tested against 2; if the check fails, the else branch
        // calls composer.H and emits nothing.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            // LayoutWeightElement(1.0f, true) adds weight 1 with fill on top of the g_2.b call,
            // which also receives 1.0f.
            androidx.compose.ui.d_2 weight = androidx.compose.foundation.layout.g_2.b(modifier, 1.0f).F(new LayoutWeightElement(1.0f, true));
            boolean c = composer.c(this.enabled);
            Object rememberedValue = composer.A();
            c2.j_2.a_2.a empty = c2.j_2.a_2.a;
            // ToggleSemanticsLambda captures only enabled, so it is rebuilt only when enabled
            // changes or on the first pass.
            if (c || rememberedValue == empty) {
                rememberedValue = new ToggleSemanticsLambda(this.enabled);
                composer.t(rememberedValue);
            }
            androidx.compose.ui.d_2 selectable = u3.n_2.a(weight, false, (kotlin.jvm.functions.Function1) rememberedValue);
            boolean z = this.selected;
            // selected picks argument 7 for the shape; otherwise it is 8.
            r1.e_2 shape = r1.f_2.a(z ? 7 : 8);
            // The non-short-circuit | makes both the onClick check and the padding check run every
            // time; the border lambda is rebuilt if either input changed.
            boolean N = composer.N(this.onClick) | composer.g(this.padding);
            Object rememberedValue2 = composer.A();
            if (N || rememberedValue2 == empty) {
                rememberedValue2 = new InteractionLambda(this.onClick, this.padding);
                composer.t(rememberedValue2);
            }
            androidx.compose.ui.d_2 borderWith = app.ui.border.BorderKt.borderWith(selectable, shape, (kotlin.jvm.functions.Function1) rememberedValue2);
            
            // Box layout node holding the label
            l3.i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.e, false);
            int hash = composer.J();
            c2.k2_2 slot = composer.q();
            androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(borderWith, composer);
            n3.g_2.Y7.getClass();
            n3.f0_2.a factory = n3.g_2.a_2.b_4;
            // If composer.l() returns null, c2.g_2.f() is called and a NullPointerException is
            // thrown, so the node below is built only when that value exists.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(factory);
            } else {
                composer.r();
            }
            // measurePolicy, slot and the materialized modifier are each applied through m4.a, and
            // the hash is set between the second and third call.
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, slot, n3.g_2.a_2.e_4);
            n3.g_2.a_2.a setBlock = n3.g_2.a_2.g;
            // The hash is written again only when composer.h() is true or the stored value differs
            // from hash.
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(hash))) {
                j1.i1_2.b(hash, composer, hash, setBlock);
            }
            m4.a(composer, materialized, n3.g_2.a_2.d_4);
            long fontSize = k4.s_2.c(12);
            // Styling example: with enabled false and selected true, the text uses textSecondary
            // and poppinsRegular. Any enabled cell uses textPrimary and poppinsSemibold.
            long textColor = this.enabled ? this.colors.textPrimary : this.colors.textSecondary;
            b4.z_2 font = (!this.enabled && z) ? app.theme.Typography.poppinsRegular : app.theme.Typography.poppinsSemibold;
            // Only the text, color, size 12 and font vary; 3072 and 130994 are fixed flag values,
            // and the other arguments are nulls and zeros.
            b6_2.b(this.text, null, textColor, fontSize, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            // The text call must stay between composer.F above and this composer.u.
            composer.u();
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
