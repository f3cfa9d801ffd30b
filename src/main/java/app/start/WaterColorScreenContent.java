package app.start;

import androidx.compose.foundation.layout.FillElement;

import app.theme.Typography;
import app.widget.ResultBottomBar;

import c2.j_2$a_2$a;
import c2.m4;
import c2.u3_2;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity$OldFilterLaunchTracker;

import java.util.Map;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import z1.b6_2;

public final class WaterColorScreenContent implements tt.q_2 {
    public final /* synthetic */ StartWaterColorActivity activity;
    public WaterColorScreenContent(StartWaterColorActivity startWaterColorActivity) {
        this.activity = startWaterColorActivity;
    }

    @Override
    public final Object j(Object paddingArg, Object composerArg, Object changedArg) {
        j1.s0_2 padding = (j1.s0_2) paddingArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        int styleDefault = StartWaterColorActivity.STYLE_DEFAULT;
        ut.n_2.e(padding, "padding");
        if ((intValue & 6) == 0) {
            intValue |= composer.N(padding) ? 4 : 2;
        }
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            // Column above the bottom inset
            float bottomPadding = padding.a();
            androidx.compose.ui.d_2.a_2 emptyModifier = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(emptyModifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            j1.t_2 columnMeasurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int compositeKey = composer.J();
            c2.k2_2 localMap = composer.q();
            androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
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
            g_2$a_2$d setLocalMap = n3.g_2.a_2.e_4;
            m4.a(composer, localMap, setLocalMap);
            g_2$a_2$a setCompositeKey = n3.g_2.a_2.g;
            if (composer.h() || !ut.n_2.a(composer.A(), Integer.valueOf(compositeKey))) {
                j1.i1_2.b(compositeKey, composer, compositeKey, setCompositeKey);
            }
            g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, columnModifier, setModifier);
            StartWaterColorActivity startWaterColorActivity = this.activity;
            u3_2 stateHolder = startWaterColorActivity.stateHolder;
            Integer selectedIndex = stateHolder.s();
            boolean activityChanged = composer.C(startWaterColorActivity);
            Object launchEffect = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            if (activityChanged || launchEffect == empty) {
                launchEffect = new StartWaterColorActivity$OldFilterLaunchTracker(startWaterColorActivity, null);
                composer.t(launchEffect);
            }
            c2.w0_2.d(composer, selectedIndex, (tt.p_2) launchEffect);
            int titleRes = R$string.start_old_filter_title;
            // Preview image with a gradient and the title laid over it
            FillElement fillWidth = androidx.compose.foundation.layout.g_2.a;
            androidx.compose.ui.d_2 boxModifier = j1.u_2.a(androidx.compose.foundation.layout.g_2.d(fillWidth, 0), 1.0f);
            o2.d_2 boxAlignment = o2.b_2.a_2.h;
            l3.i0_2 boxMeasurePolicy = j1.j_2.e(boxAlignment, false);
            int boxCompositeKey = composer.J();
            c2.k2_2 boxLocalMap = composer.q();
            androidx.compose.ui.d_2 boxContentModifier = androidx.compose.ui.c_2.c(boxModifier, composer);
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
            m4.a(composer, boxLocalMap, setLocalMap);
            if (composer.h() || !ut.n_2.a(composer.A(), Integer.valueOf(boxCompositeKey))) {
                j1.i1_2.b(boxCompositeKey, composer, boxCompositeKey, setCompositeKey);
            }
            m4.a(composer, boxContentModifier, setModifier);
            e1.t0_2.a(s3.e_2.a(stateHolder.s() == 0 ? R$drawable.start_old_filter1 : R$drawable.start_old_filter2, composer, 0), null,
                    androidx.compose.foundation.layout.g_2.c(emptyModifier, 1.0f), null, l3.h_2.a_2.a, 0.0f, null, composer, 25008, 104);
            androidx.compose.ui.d_2 gradientArea = androidx.compose.foundation.layout.g_2.d(fillWidth, 100);
            androidx.compose.ui.d_2 gradientModifier = androidx.compose.foundation.layout.b_2.a.d(gradientArea, boxAlignment);
            long baseColor = v2.c0_2.b;
            long clearColor = v2.c0_2.b(baseColor, 0.0f);
            j1.j_2.a(androidx.compose.foundation.a_2.a(gradientModifier,
                    v2.w_2.a_2.a(ft.p_2.h(new v2.c0_2[]{new v2.c0_2(clearColor), new v2.c0_2(baseColor)})), null, 6), composer, 0);
            String title = a1.c_2.d(titleRes, composer);
            androidx.compose.ui.d_2 titleModifier = androidx.compose.foundation.layout.f_2.h(emptyModifier, 16, 0.0f, 2);
            long titleSize = k4.s_2.c(28);
            b4.z_2 fontFamily = Typography.poppinsBold;
            b6_2.b(title, titleModifier, v2.c0_2.e, titleSize, null, fontFamily, 0L, null, new h4.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 3504,
                    0, 130480);
            composer.u();
            ResultBottomBar.render(androidx.compose.foundation.layout.g_2.d(emptyModifier, 33), composer);
            // Agreement footer with the policy links
            String termsOfService = a1.c_2.d(R$string.terms_of_service, composer);
            String privacyPolicy = a1.c_2.d(R$string.privacy_policy, composer);
            String communityGuidelines = a1.c_2.d(R$string.community_guidelines, composer);
            String agreementText = a1.c_2.e(R$string.start_aid_agreement_policy_gudelines, new Object[0], composer);
            boolean firstPage = stateHolder.s() == 0;
            Map links = ft.h0_2.e(new et.p_2<>(termsOfService, "https://legal.example/useragreement.html"),
                    new et.p_2<>(privacyPolicy, "https://legal.example/privacy.html"),
                    new et.p_2<>(communityGuidelines, "https://legal.example/community-guidelines.html"));
            boolean linkChanged = composer.C(startWaterColorActivity);
            Object onLinkClick = composer.A();
            if (linkChanged || onLinkClick == empty) {
                onLinkClick = new ResultCallback(startWaterColorActivity, 0);
                composer.t(onLinkClick);
            }
            tt.l_2 linkCallback = (tt.l_2) onLinkClick;
            boolean confirmChanged = composer.C(startWaterColorActivity);
            Object onConfirm = composer.A();
            if (confirmChanged || onConfirm == empty) {
                onConfirm = new WaterColorNextAction(startWaterColorActivity);
                composer.t(onConfirm);
            }
            startWaterColorActivity.StartPageBottom(firstPage, agreementText, links, linkCallback, (tt.a_2) onConfirm, composer, 262144);
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
