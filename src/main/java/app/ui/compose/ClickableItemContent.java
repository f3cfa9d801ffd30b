/*
 * Draws one selectable tile: a box modifier built from 60 and a corner value of 6, with semantics
 * from SemanticsDescriber and a border and interaction built from onClick and the colors. An image
 * loaded from text fills the box. The selected flag changes three things: the semantics lambda,
 * the inset inside the border and the image's corner value. Each remembered lambda is rebuilt only
 * when its own inputs change, so a recomposition with the same values reuses it.
 */
package app.ui.compose;

import app.theme.AppColors;
import app.ui.border.BorderKt;

public final class ClickableItemContent implements tt.p_2 {
    public final boolean selected;
    public final tt.a_2 onClick;
    public final AppColors item;
    public final String text;

    public ClickableItemContent(boolean selected, tt.a_2 onClick, AppColors appColors, String text) {
        this.selected = selected;
        this.onClick = onClick;
        this.item = appColors;
        this.text = text;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        int intValue = (Integer) obj2;
        // The body runs only when composer.s returns true for these flag bits. Otherwise
        // composer.H() is called and nothing is emitted.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 sized = androidx.compose.foundation.layout.g_2.k(companion, 60);
            float f = 6;
            androidx.compose.ui.d_2 padding = s2.h_2.b(sized, r1.f_2.a(f));
            boolean z = this.selected;
            boolean changed = composer.c(z);
            Object rememberedValue = composer.A();
            Object empty = c2.j_2.a_2.a;
            // A SemanticsDescriber is rebuilt only when selected changed or nothing has been
            // remembered yet. It is stored with composer.t so that later passes read the same
            // instance through composer.A.
            if (changed || rememberedValue == empty) {
                rememberedValue = new SemanticsDescriber(z);
                composer.t(rememberedValue);
            }
            androidx.compose.ui.d_2 clickable = u3.n_2.a(padding, false, (tt.l_2) rememberedValue);
            r1.e_2 all = r1.f_2.a(f);
            tt.a_2 function0 = this.onClick;
            boolean changedInstance = composer.N(function0);
            AppColors appColors = this.item;
            boolean changedInstance2 = changedInstance | composer.N(appColors);
            Object rememberedValue2 = composer.A();
            // Rebuilt when either the onClick instance or the colors instance changed. The
            // InteractionHandler receives both values and becomes the builder passed to
            // BorderKt.borderWith.
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new InteractionHandler(function0, appColors);
                composer.t(rememberedValue2);
            }
            // A selected tile gets 3 as the inset inside its border; an unselected tile gets 0.
            androidx.compose.ui.d_2 bordered = androidx.compose.foundation.layout.f_2.f(BorderKt.borderWith(clickable, all, (tt.l_2) rememberedValue2), z ? (float) 3 : 0);
            l3.i0_2 boxMeasurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int compositeKeyHash = composer.J();
            c2.k2_2 currentCompositionLocalMap = composer.q();
            androidx.compose.ui.d_2 materialize = androidx.compose.ui.c_2.c(bordered, composer);
            // Emit the box node, then apply its measure policy, locals, key hash and modifier
            n3.g_2.Y7.getClass();
            tt.a_2 factory = n3.g_2.a_2.b_4;
            // When composer.l() is null, the code calls c2.g_2.f() and then throws, so the box
            // node is never emitted in that case.
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            // When composer.h() is true, a new node is created with the factory; otherwise
            // composer.r() reuses the existing node.
            if (composer.h()) {
                composer.G(factory);
            } else {
                composer.r();
            }
            c2.m4.a(composer, boxMeasurePolicy, n3.g_2.a_2.f);
            c2.m4.a(composer, currentCompositionLocalMap, n3.g_2.a_2.e_4);
            tt.p_2 setCompositeKeyHash = n3.g_2.a_2.g;
            // The key hash is written only when the node is new or when the remembered value
            // differs from the current hash.
            if (composer.h() || !ut.n_2.a(composer.A(), compositeKeyHash)) {
                j1.i1_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            c2.m4.a(composer, materialize, n3.g_2.a_2.d_4);
            // The image corner value is 4 when the tile is selected and 6 otherwise, while the
            // width is filled at 1.0f.
            androidx.compose.ui.d_2 imageModifier = s2.h_2.b(androidx.compose.foundation.layout.g_2.c(companion, 1.0f), r1.f_2.a(z ? 4 : f));
            ComposeExtKt.SubcomposeImage(this.text, imageModifier, 0L, 0L, null, 0, l3.h_2.a_2.a, false, false, null, null, composer, 1572864, 0, 1980);
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
