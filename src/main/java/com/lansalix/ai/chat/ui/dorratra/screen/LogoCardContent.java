/*
 * Draws one mode card: a bordered, padded row holding a weighted column with a bold title and a
 * description, followed by a 100-size image. All three come from a DorraTraModeCardUiModel. The
 * click callback, the colors and accentColor are bundled into an ActiveStateInteraction, which
 * borderWith receives with shape. Containers open with F and close with u in reverse order, so the
 * image sits in the row after the column.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.border.BorderKt;

import c2.m4;

import app.theme.AppColors;
import app.theme.Typography;

import z1.b6_2;

public final class LogoCardContent implements tt.p_2 {
    public final r1.e_2 shape;
    public final tt.a_2 onClick;
    public final AppColors colors;
    public final long accentColor;
    /**
     * Supplies titleRes, descriptionRes and imageRes; no other part of the card is read here.
     */
    public final DorraTraModeCardUiModel card;

    public LogoCardContent(r1.e_2 shape, tt.a_2 onClick, AppColors colors, long accentColor, DorraTraModeCardUiModel card) {
        this.shape = shape;
        this.onClick = onClick;
        this.colors = colors;
        this.accentColor = accentColor;
        this.card = card;
    }

    @Override
    public final Object n(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        int changedFlags = (Integer) changedObject;
        // When changedFlags & 3 equals 2, s gets false as its second argument. A false result
        // makes n call H and return without drawing.
        if (!composer.s(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.H();
            return et.i0_2.a;
        }
        FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
        tt.a_2 clickAction = this.onClick;
        boolean changed = composer.N(clickAction);
        AppColors appColors = this.colors;
        boolean changed2 = changed | composer.N(appColors);
        long color = this.accentColor;
        boolean changed3 = changed2 | composer.g(color);
        Object rememberedValue = composer.A();
        c2.j_2.a_2.a composerEmpty = c2.j_2.a_2.a;
        // ActiveStateInteraction is rebuilt when N or g report a change in onClick, colors or
        // accentColor, or when A returns the empty marker. Otherwise the stored instance goes to
        // borderWith.
        if (changed3 || rememberedValue == composerEmpty) {
            rememberedValue = new ActiveStateInteraction(clickAction, appColors, color);
            composer.t(rememberedValue);
        }
        androidx.compose.ui.d_2 bordered = BorderKt.borderWith(fillElement, this.shape, (tt.l_2) rememberedValue);
        float spacing = 10;
        // f_2.i receives 16, spacing, 4 and spacing, so the value 10 appears twice. The row also
        // spaces its children with j1.d_2.g(10), so changing spacing affects both.
        androidx.compose.ui.d_2 paddingWith = androidx.compose.foundation.layout.f_2.i(bordered, 16, spacing, 4, spacing);
        j1.e1_2 rowPolicy = j1.c1_2.a(j1.d_2.g(spacing), o2.b_2.a_2.k, composer, 54);
        int currentCompositeKeyHash = composer.J();
        c2.k2_2 currentCompositionLocalMap = composer.q();
        androidx.compose.ui.d_2 materialized2 = androidx.compose.ui.c_2.c(paddingWith, composer);
        n3.f0_2.a constructNode = n3.g_2.a_2.b_4;
        // If l returns null, control drops to the c2.g_2.f call and the throw at the end, so n
        // does not return normally.
        if (composer.l() != null) {
            composer.F();
            if (composer.h()) {
                composer.G(constructNode);
            } else {
                composer.r();
            }
            n3.g_2.a_2.b setPolicy = n3.g_2.a_2.f;
            m4.a(composer, rowPolicy, setPolicy);
            n3.g_2.a_2.d setLocalMap = n3.g_2.a_2.e_4;
            m4.a(composer, currentCompositionLocalMap, setLocalMap);
            n3.g_2.a_2.a reconcile = n3.g_2.a_2.g;
            // j1.i1_2.b runs when h is true or when the value from A differs from the current key
            // hash.
            if (composer.h() || !ut.n_2.a(composer.A(), Integer.valueOf(currentCompositeKeyHash))) {
                j1.i1_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, reconcile);
            }
            n3.g_2.a_2.c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, materialized2, setModifier);
            float weight = 1.0F;
            // The weight is the constant 1.0, so this test passes and the clamp leaves 1.0. The
            // column then gets weightElement with fill true.
            if (!(1.0F > 0.0)) {
                String message = b3.g_2.c("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // Column children are spaced by 6, compared with the 10 used between the column and
            // the image.
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.g(6), o2.b_2.a_2.m, composer, 6);
            int currentCompositeKeyHash2 = composer.J();
            c2.k2_2 currentCompositionLocalMap2 = composer.q();
            androidx.compose.ui.d_2 materialized3 = androidx.compose.ui.c_2.c(weightElement, composer);
            if (composer.l() != null) {
                composer.F();
                if (composer.h()) {
                    composer.G(constructNode);
                } else {
                    composer.r();
                }
                m4.a(composer, columnPolicy, setPolicy);
                m4.a(composer, currentCompositionLocalMap2, setLocalMap);
                if (composer.h() || !ut.n_2.a(composer.A(), Integer.valueOf(currentCompositeKeyHash2))) {
                    j1.i1_2.b(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, reconcile);
                }
                m4.a(composer, materialized3, setModifier);
                DorraTraModeCardUiModel cardModel = this.card;
                // The title uses Typography.poppinsBoldAlt at size 16. The description uses
                // colors.titleColor at size 14 in Typography.poppinsRegular.
                b6_2.b(a1.c_2.d(cardModel.titleRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.poppinsBoldAlt(0L, k4.s_2.c(16), composer, 5), composer, 0, 0, 65534);
                b6_2.b(a1.c_2.d(cardModel.descriptionRes, composer), null, this.colors.titleColor, k4.s_2.c(14), null, Typography.poppinsRegular, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
                // Closing the column here makes the image the row's second child, not a third line
                // of text.
                composer.u();
                // The image is sized 100 through g_2.k and also receives l3.h_2.a_2.b.
                e1.t0_2.a(s3.e_2.a(cardModel.imageRes, composer, 0), null, androidx.compose.foundation.layout.g_2.k(androidx.compose.ui.d_2.a_2.a, 100), null, l3.h_2.a_2.b, 0.0F, null, composer, 25008, 104);
                // This u closes the row opened at the start of the method.
                composer.u();
                return et.i0_2.a;
            }
            c2.g_2.f();
            throw null;
        }
        c2.g_2.f();
        throw null;
    }
}
