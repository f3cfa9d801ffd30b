/*
 * Draws one logo style tile: a column holding a bordered box, with the style's name underneath.
 * The box shows the ic_invalid icon when the style is named "No Style" or has id 44. Otherwise it
 * shows an image loaded by ComposeExtKt.SubcomposeImage from getVariant, plus a pro badge for type
 * 1 styles when isSubscribeState is false. A boolean state created once is shared by
 * LogoStateAction, which becomes the click action, and by ListItemMapper, which is passed to
 * SubcomposeImage. The click action, the colors and accentColor feed an InactiveStateInteraction
 * that borderWith receives.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.foundation.layout.FillElement;

import app.ui.border.BorderKt;

import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierProviders;

import model.LogoStyle;

import app.theme.AppColors;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.theme.Typography;

import z1.b6_2;

public final class LogoItemContent implements kotlin.jvm.functions.Function2 {
    public final LogoStyle logoStyle;
    public final kotlin.jvm.functions.Function2 onStyleClick;
    public final r1.e_2 shape;
    public final AppColors colors;
    /**
     * Compared through g, so a different colour rebuilds the InactiveStateInteraction.
     */
    public final long accentColor;
    /**
     * Chooses 4 rather than 2 as the value passed to f around the bordered modifier.
     */
    public final boolean selected;

    public LogoItemContent(LogoStyle logoStyle, kotlin.jvm.functions.Function2 onStyleClick, r1.e_2 shape, AppColors colors, long accentColor, boolean selected) {
        this.logoStyle = logoStyle;
        this.onStyleClick = onStyleClick;
        this.shape = shape;
        this.colors = colors;
        this.accentColor = accentColor;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        int changedFlags = (Integer) changedObject;
        // This is the same early exit as in the other content classes. Flags whose low two bits
        // equal 2 give s a false second argument, and a false result makes invoke call H and return.
        if (!composer.s(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.H();
            return kotlin.Unit.INSTANCE;
        }
        FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
        LogoStyle logoStyle = this.logoStyle;
        // The tag combines the fixed strings "dorratra" and "logo" with getName, so two styles
        // with the same name get the same tag.
        androidx.compose.ui.d_2 materialized = ModifierProviders.stringModifier(fillElement, "dorratra", "logo", logoStyle.getName());
        j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.n, composer, 48);
        int currentCompositeKeyHash = composer.J();
        c2.k2_2 currentCompositionLocalMap = composer.q();
        androidx.compose.ui.d_2 materialized2 = androidx.compose.ui.c_2.c(materialized, composer);
        n3.f0_2.a constructNode = n3.g_2.a_2.b_4;
        // A null from l sends control to the final c2.g_2.f call and throw. Each nested container
        // below repeats this guard.
        if (composer.l() != null) {
            composer.F();
            if (composer.h()) {
                composer.G(constructNode);
            } else {
                composer.r();
            }
            n3.g_2.a_2.b setPolicy = n3.g_2.a_2.f;
            m4.a(composer, columnPolicy, setPolicy);
            n3.g_2.a_2.d setLocalMap = n3.g_2.a_2.e_4;
            m4.a(composer, currentCompositionLocalMap, setLocalMap);
            n3.g_2.a_2.a reconcile = n3.g_2.a_2.g;
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(currentCompositeKeyHash))) {
                j1.i1_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, reconcile);
            }
            n3.g_2.a_2.c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, materialized2, setModifier);
            // The state is made from Boolean.FALSE only when A yields the empty marker, so later
            // calls keep the same state object and whatever value it currently holds.
            Object rememberedValue = composer.A();
            c2.j_2.a_2.a composerEmpty = c2.j_2.a_2.a;
            if (rememberedValue == composerEmpty) {
                rememberedValue = a3.b_2.g(Boolean.FALSE);
                composer.t(rememberedValue);
            }
            c2.v1_2 mutableBooleanState = (c2.v1_2) rememberedValue;
            kotlin.jvm.functions.Function2 styleClick = this.onStyleClick;
            // LogoStateAction is rebuilt only when N reports a change in onStyleClick or
            // logoStyle. Even when rebuilt, it receives the same mutableBooleanState.
            boolean changed = composer.N(styleClick) | composer.N(logoStyle);
            Object rememberedValue2 = composer.A();
            if (changed || rememberedValue2 == composerEmpty) {
                rememberedValue2 = new LogoStateAction(styleClick, logoStyle, mutableBooleanState);
                composer.t(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) rememberedValue2;
            // a_2.a receives the fill element with 1.0 and false, before the border is applied on
            // top.
            androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.a_2.a(fillElement, 1.0F, false);
            boolean changed2 = composer.N(clickAction);
            AppColors appColors = this.colors;
            boolean changed3 = changed2 | composer.N(appColors);
            long color = this.accentColor;
            // clickAction takes part in this check, so a rebuilt LogoStateAction also forces a new
            // InactiveStateInteraction.
            boolean changed4 = changed3 | composer.g(color);
            Object rememberedValue3 = composer.A();
            if (changed4 || rememberedValue3 == composerEmpty) {
                rememberedValue3 = new InactiveStateInteraction(clickAction, appColors, color);
                composer.t(rememberedValue3);
            }
            // The modifier is wrapped in order: borderWith on the base, then f with 4 when
            // selected or 2 otherwise, then s2.h_2.b with r1.f_2.a(12). Toggling selection changes
            // only the value passed to f.
            androidx.compose.ui.d_2 padding = s2.h_2.b(androidx.compose.foundation.layout.f_2.f(BorderKt.borderWith(modifier, this.shape, (kotlin.jvm.functions.Function1) rememberedValue3), this.selected ? 4 : 2), r1.f_2.a(12));
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            // For example, a style named "No Style" with id 3, or any style with id 44, falls to
            // the icon branch further down. A style named "Bold" with id 7 enters this image
            // branch.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(logoStyle.getName(), "No Style") && logoStyle.getId() != 44) {
                // Every O in this method is paired with a later I, and every F with a later u.
                // Keep those pairs intact when editing either branch.
                composer.O(474079428);
                l3.i0_2 boxMeasure = j1.j_2.e(o2.b_2.a_2.a, false);
                int hash = composer.J();
                c2.k2_2 slot = composer.q();
                androidx.compose.ui.d_2 materialized3 = androidx.compose.ui.c_2.c(padding, composer);
                if (composer.l() != null) {
                    composer.F();
                    if (composer.h()) {
                        composer.G(constructNode);
                    } else {
                        composer.r();
                    }
                    m4.a(composer, boxMeasure, setPolicy);
                    m4.a(composer, slot, setLocalMap);
                    if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(hash))) {
                        j1.i1_2.b(hash, composer, hash, reconcile);
                    }
                    m4.a(composer, materialized3, setModifier);
                    String name = logoStyle.getVariant();
                    androidx.compose.ui.d_2 fillWidth = androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F);
                    float sizeValue = 21;
                    long textSize = k4.i_2.b(sizeValue, sizeValue);
                    Float scale = 1.0F;
                    Object rememberedValue4 = composer.A();
                    // ListItemMapper is built once, with mutableBooleanState and 0. No change
                    // check guards it, so it is never replaced on later calls.
                    if (rememberedValue4 == composerEmpty) {
                        rememberedValue4 = new ListItemMapper(mutableBooleanState, 0);
                        composer.t(rememberedValue4);
                    }
                    ComposeExtKt.SubcomposeImage(name, fillWidth, 0L, textSize, scale, 0, null, false, false, null, (kotlin.jvm.functions.Function1) rememberedValue4, composer, 27696, 6, 996);
                    // Paid styles show the pro badge unless the user is subscribed
                    boolean showProBadge;
                    if (logoStyle.getType() == 1) {
                        composer.O(338844620);
                        showProBadge = !((ComposeProvider) composer.d(ComposeProviderHost.LocalProvider)).isSubscribeState.getValue().booleanValue();
                        composer.I();
                    } else {
                        composer.O(1914249865);
                        composer.I();
                        showProBadge = false;
                    }
                    // When showProBadge is true, a 40 by 18 ic_logo_pro badge is added after the
                    // image in the same box. For example, type 1 with isSubscribeState true gives
                    // false, so no badge is added.
                    if (showProBadge) {
                        composer.O(1914263417);
                        e1.t0_2.a(s3.e_2.a(R.drawable.ic_logo_pro, composer, 0), "", androidx.compose.foundation.layout.g_2.m(modifierCompanion, 40, 18), null, null, 0.0F, null, composer, 432, 120);
                    } else {
                        composer.O(1893519643);
                    }
                    composer.I();
                    composer.u();
                    composer.I();
                    // The name gets a top offset of 6 through f_2.j, size 12,
                    // Typography.poppinsMedium and colors.primaryText. The icon branch draws the
                    // same text in the same way.
                    b6_2.b(logoStyle.getName(), androidx.compose.foundation.layout.f_2.j(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13), this.colors.primaryText, k4.s_2.c(12), null, Typography.poppinsMedium, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
                    composer.u();
                    return kotlin.Unit.INSTANCE;
                }
                c2.g_2.f();
                throw null;
            }
            composer.O(473766173);
            // The icon branch aligns its box with o2.b_2.a_2.e instead of o2.b_2.a_2.a.
            l3.i0_2 boxMeasure2 = j1.j_2.e(o2.b_2.a_2.e, false);
            int hash2 = composer.J();
            c2.k2_2 slot2 = composer.q();
            androidx.compose.ui.d_2 materialized4 = androidx.compose.ui.c_2.c(padding, composer);
            // hasApplier is 1 when l returns a value and 0 when it returns null; 0 leads to the
            // throw at the end.
            int hasApplier = composer.l() == null ? 0 : 1;
            if (hasApplier != 0) {
                composer.F();
                if (composer.h()) {
                    composer.G(constructNode);
                } else {
                    composer.r();
                }
                m4.a(composer, boxMeasure2, setPolicy);
                m4.a(composer, slot2, setLocalMap);
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(hash2))) {
                    j1.i1_2.b(hash2, composer, hash2, reconcile);
                }
                m4.a(composer, materialized4, setModifier);
                // The ic_invalid icon at size 34 takes the image's place, with no badge check on
                // this path.
                e1.t0_2.a(s3.e_2.a(R.drawable.ic_invalid, composer, 0), "", androidx.compose.foundation.layout.g_2.k(modifierCompanion, 34), null, null, 0.0F, null, composer, 432, 120);
                composer.u();
                composer.I();
                b6_2.b(logoStyle.getName(), androidx.compose.foundation.layout.f_2.j(modifierCompanion, 0.0F, 6, 0.0F, 0.0F, 13), this.colors.primaryText, k4.s_2.c(12), null, Typography.poppinsMedium, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 130992);
                // This u closes the outer column that holds the box and the name.
                composer.u();
                return kotlin.Unit.INSTANCE;
            }
            c2.g_2.f();
            throw null;
        }
        c2.g_2.f();
        throw null;
    }
}
