/*
 * Builds one row whose border setup carries the click callback: a bordered horizontal container
 * holding a weighted column with a title and a subtitle string resource, followed by the
 * ic_aiimage_next icon. The constructor captures everything the row needs, and invoke reads
 * primaryColor from ComposeProviderHost.LocalProvider on each call. The click callback, the colors
 * and primaryColor are bundled into a ClickableRowHandler, which BorderKt.borderWith receives
 * together with shape. Nested containers are opened with F and closed with u in reverse order, so
 * the icon lands in the row beside the column rather than inside it.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.ui.border.BorderKt;

import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R;

import app.ui.compose.ModifierProviders;

import app.theme.AppColors;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;
import app.theme.Typography;

import z1.b6_2;

public final class AiSignatureRowContent implements kotlin.jvm.functions.Function2 {
    /**
     * Passed as the last argument to ModifierProviders.stringModifier, after the fixed strings "AI
     * Signature" and "0".
     */
    public final String tag;
    public final r1.e_2 shape;
    /**
     * Never called here directly; it is only handed to ClickableRowHandler.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final AppColors colors;
    /**
     * String resource ids, resolved through a1.c_2.d each time invoke runs.
     */
    public final int titleRes;
    public final int subtitleRes;

    public AiSignatureRowContent(String tag, r1.e_2 shape, kotlin.jvm.functions.Function0 onClick, AppColors colors, int titleRes, int subtitleRes) {
        this.tag = tag;
        this.shape = shape;
        this.onClick = onClick;
        this.colors = colors;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        c2.j_2 composer = (c2.j_2) composerObject;
        int changedFlags = (Integer) changedObject;
        // The second argument is false only when changedFlags & 3 equals 2. For example, flags 2
        // give false, while flags 0 or 3 give true. When s returns false, H is called and the unit
        // value is returned without building the row.
        if (!composer.s(changedFlags & 1, (changedFlags & 3) != 2)) {
            composer.H();
            return kotlin.Unit.INSTANCE;
        }
        long primaryColor = ((ComposeProvider) composer.d(ComposeProviderHost.LocalProvider)).primaryColor;
        // The tag is built from the fill element, the fixed strings and tag, so rows with the same
        // tag get the same value.
        androidx.compose.ui.d_2 materialized = ModifierProviders.stringModifier(androidx.compose.foundation.layout.g_2.a, "AI Signature", "0", this.tag);
        kotlin.jvm.functions.Function0 clickAction = this.onClick;
        boolean changed = composer.N(clickAction);
        AppColors appColors = this.colors;
        boolean changed2 = changed | composer.N(appColors) | composer.g(primaryColor);
        Object rememberedValue = composer.A();
        // A new handler is built only when N or g report a change in onClick, colors or
        // primaryColor, or when A returns the empty marker c2.j_2.a_2.a. Otherwise the stored
        // handler is reused, so borderWith receives the same object on every call.
        if (changed2 || rememberedValue == c2.j_2.a_2.a) {
            rememberedValue = new ClickableRowHandler(clickAction, appColors, primaryColor);
            composer.t(rememberedValue);
        }
        kotlin.jvm.functions.Function1 borderAction = (kotlin.jvm.functions.Function1) rememberedValue;
        // f receives the already bordered modifier and 16.
        androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.f_2.f(BorderKt.borderWith(materialized, this.shape, borderAction), 16);
        j1.e1_2 rowPolicy = j1.c1_2.a(j1.d_2.a, o2.b_2.a_2.k, composer, 48);
        int currentCompositeKeyHash = composer.J();
        c2.k2_2 currentCompositionLocalMap = composer.q();
        androidx.compose.ui.d_2 materialized2 = androidx.compose.ui.c_2.c(modifier, composer);
        n3.f0_2.a constructNode = n3.g_2.a_2.b_4;
        // If l returns null, control skips to the end, where c2.g_2.f is called and then a throw
        // follows, so invoke never returns normally on that path.
        if (composer.l() != null) {
            composer.F();
            // h chooses between G with constructNode and r. After either one, the policy, the
            // local map and the modifier are set through m4.a, in the same order for every
            // container in this file.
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
            // j1.i1_2.b runs when h is true or when the stored value from A differs from the
            // current key hash. For example, a stored 7 against a current 9 triggers it.
            if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(currentCompositeKeyHash))) {
                j1.i1_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, reconcile);
            }
            n3.g_2.a_2.c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, materialized2, setModifier);
            float weight = 1.0F;
            // The weight is the constant 1.0, so this test passes and the clamp against
            // Float.MAX_VALUE leaves it at 1.0. weightElement, with fill true, becomes the
            // column's modifier.
            if (!(1.0F > 0.0)) {
                String message = b3.g_2.c("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            // Column children are spaced by j1.d_2.g(4), while the row uses j1.d_2.a with
            // o2.b_2.a_2.k.
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.g(4), o2.b_2.a_2.m, composer, 6);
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
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), Integer.valueOf(currentCompositeKeyHash2))) {
                    j1.i1_2.b(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, reconcile);
                }
                m4.a(composer, materialized3, setModifier);
                // The title is drawn at size 16 through Typography.mediumTextStyle. The subtitle
                // is drawn at size 14 in colors.secondaryText.
                b6_2.b(a1.c_2.d(this.titleRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.mediumTextStyle(0L, k4.s_2.c(16), 0, composer, 5), composer, 0, 0, 65534);
                b6_2.b(a1.c_2.d(this.subtitleRes, composer), null, this.colors.secondaryText, k4.s_2.c(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                // This u closes the column, so the icon below is emitted as the row's second
                // child. The u after the icon closes the row itself.
                composer.u();
                z1.b1_2.a(s3.e_2.a(R.drawable.ic_aiimage_next, composer, 0), null, null, s3.b_2.a(R.color.svg_solid, composer), composer, 48, 4);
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
