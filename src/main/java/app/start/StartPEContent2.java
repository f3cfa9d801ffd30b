package app.start;

import androidx.compose.foundation.layout.FillElement;

import c2.j_2$a_2$a;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.constants.DDL;
import com.lansalix.ai.chat.ui.start.StartPEActivity;
import com.lansalix.ai.chat.ui.start.StartPEActivity.StartContentTrackingCoroutine;

import app.filter.MultiActionCallback;

import fu.ResultBottomBar;

import app.theme.Typography;

import java.util.Map;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import z1.b6_2;

public final class StartPEContent2 implements tt.q_2 {

    public final DDL type;
    public final StartPEActivity activity;

    public StartPEContent2(DDL type, StartPEActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        j1.s0_2 paddingValues = (j1.s0_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        int stability = StartPEActivity.STABILITY;
        ut.n_2.e(paddingValues, "padding");
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        if (composer.s(intValue & 1, (intValue & 0x13) != 18)) {
            // Root column, padded at the bottom
            float bottomPadding = paddingValues.a();
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomPadding, 7);
            j1.t_2 columnMeasurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int compositionId = composer.J();
            c2.k2_2 slotTable = composer.q();
            androidx.compose.ui.d_2 materializedModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
            n3.g_2.Y7.getClass();
            f0_2$a nodeFactory = n3.g_2.a_2.b_4;
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
            m4.a(composer, columnMeasurePolicy, setMeasurePolicy);
            g_2$a_2$d setSlotTable = n3.g_2.a_2.e_4;
            m4.a(composer, slotTable, setSlotTable);
            g_2$a_2$a setCompositionId = n3.g_2.a_2.g;
            if (composer.h() || !ut.n_2.a(composer.A(), compositionId)) {
                j1.i1_2.b(compositionId, composer, compositionId, setCompositionId);
            }
            g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, materializedModifier, setModifier);
            Object remembered = composer.A();
            j_2$a_2$a emptyComposerValue = c2.j_2.a_2.a;
            if (remembered == emptyComposerValue) {
                remembered = new c2.e2_2(0);
                composer.t(remembered);
            }
            c2.t1_2 stateHolder = (c2.t1_2) remembered;
            Integer step = stateHolder.s();
            DDL ddl = this.type;
            boolean typeChanged = composer.f(ddl.ordinal());
            Object trackingEffect = composer.A();
            if (typeChanged || trackingEffect == emptyComposerValue) {
                trackingEffect = new StartContentTrackingCoroutine(ddl, stateHolder, null);
                composer.t(trackingEffect);
            }
            c2.w0_2.d(composer, step, (tt.p_2) trackingEffect);
            boolean titleStepChanged = composer.f(stateHolder.s());
            Object titleRes = composer.A();
            if (titleStepChanged || titleRes == emptyComposerValue) {
                titleRes = stateHolder.s() == 0 ? R$string.start_pe_title2 : R$string.start_pe_title2;
                composer.t(titleRes);
            }
            int titleResId = ((Number) titleRes).intValue();
            boolean imageStepChanged = composer.f(stateHolder.s());
            Object imageRes = composer.A();
            if (imageStepChanged || imageRes == emptyComposerValue) {
                int drawableId;
                switch (this.type) {
                    default:
                        drawableId = stateHolder.s() == 0 ? R$drawable.start_hd_img1 : R$drawable.start_hd_img2;
                        break;
                    case HIGH_RESOLUTION_TEST:
                        drawableId = stateHolder.s() == 0 ? R$drawable.start_hd_test_img1 : R$drawable.start_hd_test_img2;
                        break;
                }
                imageRes = drawableId;
                composer.t(imageRes);
            }
            int imageResId = ((Number) imageRes).intValue();
            // Image box with the bottom gradient and the title
            FillElement fillWidth = androidx.compose.foundation.layout.g_2.a;
            androidx.compose.ui.d_2 weightedModifier = j1.u_2.a(androidx.compose.foundation.layout.g_2.d(fillWidth, 0), 1.0F);
            o2.d_2 boxAlignment = o2.b_2.a_2.h;
            l3.i0_2 boxMeasurePolicy = j1.j_2.e(boxAlignment, false);
            int compositionId2 = composer.J();
            c2.k2_2 slotTable2 = composer.q();
            androidx.compose.ui.d_2 boxModifier = androidx.compose.ui.c_2.c(weightedModifier, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(nodeFactory);
            } else {
                composer.r();
            }
            m4.a(composer, boxMeasurePolicy, setMeasurePolicy);
            m4.a(composer, slotTable2, setSlotTable);
            if (composer.h() || !ut.n_2.a(composer.A(), compositionId2)) {
                j1.i1_2.b(compositionId2, composer, compositionId2, setCompositionId);
            }
            m4.a(composer, boxModifier, setModifier);
            e1.t0_2.a(s3.e_2.a(imageResId, composer, 0), null, androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0F), null,
                    l3.h_2.a_2.a, 0.0F, null, composer, 25008, 104);
            androidx.compose.ui.d_2 gradientHeight = androidx.compose.foundation.layout.g_2.d(fillWidth, 100);
            androidx.compose.ui.d_2 gradientModifier = androidx.compose.foundation.layout.b_2.a.d(gradientHeight, boxAlignment);
            long black = v2.c0_2.b;
            long transparentBlack = v2.c0_2.b(black, 0.0F);
            v2.c0_2 startColor = new v2.c0_2(transparentBlack);
            long white = v2.c0_2.e;
            j1.j_2.a(androidx.compose.foundation.a_2.a(gradientModifier, v2.w_2.a_2.a(ft.p_2.h(new v2.c0_2[]{startColor, new v2.c0_2(white)})),
                    null, 6), composer, 0);
            b6_2.b(a1.c_2.d(titleResId, composer), null, black, k4.s_2.c(28), null, Typography.titleWeight, 0L, null, new h4.g_2(3), 0L, 0,
                    false, 0, 0, null, null, composer, 3456, 0, 130482);
            composer.u();
            ResultBottomBar.Content(androidx.compose.foundation.layout.g_2.d(modifierCompanion, 33), composer);
            // Agreement footer
            String termsText = a1.c_2.d(R$string.terms_of_service, composer);
            String privacyText = a1.c_2.d(R$string.privacy_policy, composer);
            String guidelinesText = a1.c_2.d(R$string.community_guidelines, composer);
            String agreementText = a1.c_2.e(R$string.start_aid_agreement_policy_gudelines, new Object[]{}, composer);
            boolean isFirstStep = stateHolder.s() == 0;
            Map links = ft.h0_2.e(new et.p_2<>(termsText, "https://legal.example/useragreement.html"),
                    new et.p_2<>(privacyText, "https://legal.example/privacy.html"),
                    new et.p_2<>(guidelinesText, "https://legal.example/community-guidelines.html"));
            boolean activityChanged = composer.C(this.activity);
            Object linkClick = composer.A();
            c2.t1_2 linkState = stateHolder;
            if (activityChanged || linkClick == emptyComposerValue) {
                linkClick = new MultiActionCallback(1, this.activity, linkState);
                composer.t(linkClick);
            }
            tt.l_2 onLinkClick = (tt.l_2) linkClick;
            boolean activityChanged2 = composer.C(this.activity);
            Object nextStep = composer.A();
            if (activityChanged2 || nextStep == emptyComposerValue) {
                nextStep = new StartPEStepHandler(this.activity, linkState);
                composer.t(nextStep);
            }
            this.activity.renderPrivacyBottom(isFirstStep, agreementText, links, onLinkClick, (tt.a_2) nextStep, composer, 262144);
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
