package app.start;

import androidx.compose.foundation.layout.FillElement;

import app.callbacks.ChatActionHandler;
import app.ui.compose.ComposeFunctions;
import app.ui.theme.Fonts;

import c2.j_2$a_2$a;
import c2.m4;
import c2.u3_2;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$raw;
import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.constants.DDL;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity.AvgNewXmasLaunchTracker;

import java.util.Map;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import z1.b6_2;

public final class StartWaterColorContent2 implements tt.q_2 {
    public final StartWaterColorActivity activity;

    public StartWaterColorContent2(StartWaterColorActivity startWaterColorActivity) {
        this.activity = startWaterColorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        j1.s0_2 padding = (j1.s0_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int changed = (Integer) obj3;
        int style = StartWaterColorActivity.STYLE_DEFAULT;
        ut.n_2.e(padding, "padding");
        if ((changed & 6) == 0) {
            changed |= composer.N(padding) ? 4 : 2;
        }
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            float bottomPadding = padding.a();
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 columnModifier = androidx.compose.foundation.layout.f_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int columnHash = composer.J();
            c2.k2_2 columnLocals = composer.q();
            androidx.compose.ui.d_2 columnMaterialized = androidx.compose.ui.c_2.c(columnModifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a nodeConstructor = n3.g_2.a_2.b_4;
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeConstructor);
            } else {
                composer.r();
            }
            g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
            m4.a(composer, columnPolicy, setMeasurePolicy);
            g_2$a_2$d setLocals = n3.g_2.a_2.e_4;
            m4.a(composer, columnLocals, setLocals);
            g_2$a_2$a setHash = n3.g_2.a_2.g;
            if (composer.h() || !ut.n_2.a(composer.A(), columnHash)) {
                j1.i1_2.b(columnHash, composer, columnHash, setHash);
            }
            g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, columnMaterialized, setModifier);
            DDL current = DDL.Companion.getCurrent();
            StartWaterColorActivity startWaterColorActivity = this.activity;
            u3_2 pageIndex = startWaterColorActivity.pageIndex;
            Integer pageKey = pageIndex.s();
            boolean launchChanged = composer.C(startWaterColorActivity) | composer.f(current.ordinal());
            Object launchEffect = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            if (launchChanged || launchEffect == empty) {
                launchEffect = new AvgNewXmasLaunchTracker(startWaterColorActivity, current, null);
                composer.t(launchEffect);
            }
            c2.w0_2.d(composer, pageKey, (tt.p_2) launchEffect);
            boolean titleChanged = composer.f(pageIndex.s());
            Object titleRes = composer.A();
            if (titleChanged || titleRes == empty) {
                int page = pageIndex.s();
                titleRes = page != 0 ? page != 1 ? R$string.start_avg_new_xmas_title_3 : R$string.start_avg_new_xmas_title_2
                        : R$string.start_avg_new_xmas_title_1;
                composer.t(titleRes);
            }
            int titleResId = ((Number) titleRes).intValue();
            boolean imageChanged = composer.f(pageIndex.s());
            Object imageRes = composer.A();
            if (imageChanged || imageRes == empty) {
                imageRes = pageIndex.s() == 0 ? R$drawable.start_avg_new_xmas1 : R$drawable.start_avg_new_xmas2;
                composer.t(imageRes);
            }
            int imageResId = ((Number) imageRes).intValue();
            FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
            androidx.compose.ui.d_2 boxModifier = j1.u_2.a(androidx.compose.foundation.layout.g_2.d(fillElement, 0), 1.0F);
            o2.d_2 boxAlignment = o2.b_2.a_2.h;
            l3.i0_2 boxPolicy = j1.j_2.e(boxAlignment, false);
            int boxHash = composer.J();
            c2.k2_2 boxLocals = composer.q();
            androidx.compose.ui.d_2 boxMaterialized = androidx.compose.ui.c_2.c(boxModifier, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeConstructor);
            } else {
                composer.r();
            }
            m4.a(composer, boxPolicy, setMeasurePolicy);
            m4.a(composer, boxLocals, setLocals);
            if (composer.h() || !ut.n_2.a(composer.A(), boxHash)) {
                j1.i1_2.b(boxHash, composer, boxHash, setHash);
            }
            m4.a(composer, boxMaterialized, setModifier);
            // Page 1 shows an animation, the other pages a static image.
            if (pageIndex.s() == 1) {
                composer.O(1874120574);
                int animationRes = R$raw.start_avg_new_xmas3;
                androidx.compose.ui.d_2 fullSize = androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F);
                Object layerBlock = composer.A();
                if (layerBlock == empty) {
                    layerBlock = new ChatActionHandler(1);
                    composer.t(layerBlock);
                }
                androidx.compose.ui.d_2 layeredModifier = androidx.compose.ui.graphics.a_2.a(fullSize, (tt.l_2) layerBlock);
                l3.i0_2 animationPolicy = j1.j_2.e(o2.b_2.a_2.a, false);
                int animationHash = composer.J();
                c2.k2_2 animationLocals = composer.q();
                androidx.compose.ui.d_2 animationMaterialized = androidx.compose.ui.c_2.c(layeredModifier, composer);
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                composer.F();
                if (composer.h()) {
                    composer.G(nodeConstructor);
                } else {
                    composer.r();
                }
                m4.a(composer, animationPolicy, setMeasurePolicy);
                m4.a(composer, animationLocals, setLocals);
                if (composer.h() || !ut.n_2.a(composer.A(), animationHash)) {
                    j1.i1_2.b(animationHash, composer, animationHash, setHash);
                }
                m4.a(composer, animationMaterialized, setModifier);
                ComposeFunctions.RawAnimation(animationRes, 48, 0, androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F), composer);
                composer.u();
                composer.I();
            } else {
                composer.O(1874583218);
                e1.t0_2.a(s3.e_2.a(imageResId, composer, 0), null, androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F), null,
                        l3.h_2.a_2.a, 0.0F, null, composer, 25008, 104);
                composer.I();
            }
            androidx.compose.ui.d_2 gradientHeight = androidx.compose.foundation.layout.g_2.d(fillElement, 100);
            androidx.compose.ui.d_2 gradientModifier = androidx.compose.foundation.layout.b_2.a.d(gradientHeight, boxAlignment);
            long baseColor = v2.c0_2.b;
            long transparentColor = v2.c0_2.b(baseColor, 0.0F);
            j1.j_2.a(androidx.compose.foundation.a_2.a(gradientModifier,
                    v2.w_2.a_2.a(ft.p_2.h(new v2.c0_2[]{new v2.c0_2(transparentColor), new v2.c0_2(baseColor)})), null, 6), composer, 0);
            String title = a1.c_2.d(titleResId, composer);
            androidx.compose.ui.d_2 titleModifier = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 16, 0.0F, 2);
            long titleSize = k4.s_2.c(28);
            b4.z_2 titleFont = Fonts.titleFont;
            b6_2.b(title, titleModifier, v2.c0_2.e, titleSize, null, titleFont, 0L, null, new h4.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 3504,
                    0, 130480);
            composer.u();
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifierCompanion, 33), composer);
            String termsOfService = a1.c_2.d(R$string.terms_of_service, composer);
            String privacyPolicy = a1.c_2.d(R$string.privacy_policy, composer);
            String communityGuidelines = a1.c_2.d(R$string.community_guidelines, composer);
            String agreementText = a1.c_2.e(R$string.start_aid_agreement_policy_gudelines, new Object[]{}, composer);
            boolean firstPage = pageIndex.s() == 0;
            Map links = ft.h0_2.e(new et.p_2<>(termsOfService, "https://app.example/useragreement.html"),
                    new et.p_2<>(privacyPolicy, "https://app.example/privacy.html"),
                    new et.p_2<>(communityGuidelines, "https://app.example/community-guidelines.html"));
            boolean linkClickChanged = composer.C(startWaterColorActivity);
            Object linkClick = composer.A();
            if (linkClickChanged || linkClick == empty) {
                linkClick = new WaterColorLinkClickLambda(startWaterColorActivity);
                composer.t(linkClick);
            }
            tt.l_2 onLinkClick = (tt.l_2) linkClick;
            boolean nextChanged = composer.C(startWaterColorActivity);
            Object nextAction = composer.A();
            if (nextChanged || nextAction == empty) {
                nextAction = new WaterColorNextAction(startWaterColorActivity);
                composer.t(nextAction);
            }
            startWaterColorActivity.StartPrivacyBottom(firstPage, agreementText, links, onLinkClick, (tt.a_2) nextAction, composer, 262144);
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
