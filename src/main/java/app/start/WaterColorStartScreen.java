package app.start;

import androidx.compose.foundation.layout.FillElement;

import app.ui.compose.ActivityActionLambda;
import app.ui.theme.AppFontWeights;
import app.ui.widget.ResultBottomBar;

import c2.j_2$a_2$a;
import c2.m4;
import c2.u3_2;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity.WaterColorLaunchTracker;

import java.util.Map;

import n3.f0_2$a;

public final class WaterColorStartScreen implements tt.q_2 {
    public final StartWaterColorActivity activity;

    public WaterColorStartScreen(StartWaterColorActivity startWaterColorActivity) {
        this.activity = startWaterColorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        invoke((j1.s0_2) obj, (c2.j_2) obj2, (Integer) obj3);
        return et.i0_2.a;
    }

    public final void invoke(j1.s0_2 padding, c2.j_2 composer, int changed) {
        int styleDefault = StartWaterColorActivity.STYLE_DEFAULT;
        ut.n_2.e(padding, "padding");
        int flags = (changed & 6) == 0 ? changed | (composer.N(padding) ? 4 : 2) : changed;
        if (composer.s(flags & 1, ((flags & 19) != 18))) {
            float bottomPadding = padding.a();
            androidx.compose.ui.d_2.a_2 modifierCompanion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(modifierCompanion, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int currentHash = composer.J();
            c2.k2_2 compositionLocals = composer.q();
            androidx.compose.ui.d_2 columnModifier = androidx.compose.ui.c_2.c(paddedModifier, composer);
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
            m4.a(composer, columnPolicy, n3.g_2.a_2.f);
            m4.a(composer, compositionLocals, n3.g_2.a_2.e_4);
            if (composer.h() || !ut.n_2.a(composer.A(), Integer.valueOf(currentHash))) {
                j1.i1_2.b(currentHash, composer, currentHash, n3.g_2.a_2.g);
            }
            m4.a(composer, columnModifier, n3.g_2.a_2.d_4);
            StartWaterColorActivity startWaterColorActivity = activity;
            u3_2 mutableCounter = startWaterColorActivity.stateHolder;
            Integer page = mutableCounter.s();
            boolean activityChanged = composer.C(startWaterColorActivity);
            Object launchEffect = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            if (activityChanged || launchEffect == empty) {
                launchEffect = new WaterColorLaunchTracker(startWaterColorActivity, null);
                composer.t(launchEffect);
            }
            c2.w0_2.d(composer, page, (tt.p_2) launchEffect);
            // The title follows the current page
            boolean pageChanged = composer.f(mutableCounter.s());
            Object titleRes = composer.A();
            if (pageChanged || titleRes == empty) {
                titleRes = Integer.valueOf(mutableCounter.s() == 0 ? R.string.start_water_color_title1 : R.string.start_water_color_title2);
                composer.t(titleRes);
            }
            int titleId = ((Number) titleRes).intValue();
            FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
            androidx.compose.ui.d_2 boxModifier = j1.u_2.a(androidx.compose.foundation.layout.g_2.d(fillElement, 0), 1.0f);
            o2.d_2 alignment = o2.b_2.a_2.h;
            l3.i0_2 boxPolicy = j1.j_2.e(alignment, false);
            int currentHash2 = composer.J();
            c2.k2_2 compositionLocals2 = composer.q();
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
            m4.a(composer, boxPolicy, n3.g_2.a_2.f);
            m4.a(composer, compositionLocals2, n3.g_2.a_2.e_4);
            if (composer.h() || !ut.n_2.a(composer.A(), Integer.valueOf(currentHash2))) {
                j1.i1_2.b(currentHash2, composer, currentHash2, n3.g_2.a_2.g);
            }
            m4.a(composer, boxMaterialized, n3.g_2.a_2.d_4);
            e1.t0_2.a(s3.e_2.a(mutableCounter.s() == 0 ? R.drawable.start_water_color1 : R.drawable.start_water_color2, composer, 0),
                    null, androidx.compose.foundation.layout.g_2.c(modifierCompanion, 1.0f), null, l3.h_2.a_2.a, 0.0f, null, composer, 25008, 104);
            androidx.compose.ui.d_2 gradientSize = androidx.compose.foundation.layout.g_2.d(fillElement, 100);
            androidx.compose.ui.d_2 gradientModifier = androidx.compose.foundation.layout.b_2.a.d(gradientSize, alignment);
            // Vertical gradient from a fully transparent copy of the color to the color itself
            long gradientEnd = v2.c0_2.b;
            long gradientStart = v2.c0_2.b(gradientEnd, 0.0f);
            j1.j_2.a(androidx.compose.foundation.a_2.a(gradientModifier,
                    v2.w_2.a_2.a(ft.p_2.h(new v2.c0_2[]{new v2.c0_2(gradientStart), new v2.c0_2(gradientEnd)})), null, 6), composer, 0);
            String title = a1.c_2.d(titleId, composer);
            androidx.compose.ui.d_2 titleModifier = androidx.compose.foundation.layout.f_2.h(modifierCompanion, 16, 0.0f, 2);
            long titleSize = k4.s_2.c(28);
            b4.z_2 titleWeight = AppFontWeights.title;
            z1.b6_2.b(title, titleModifier, v2.c0_2.e, titleSize, null, titleWeight, 0L, null, new h4.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130480);
            composer.u();
            ResultBottomBar.Content(androidx.compose.foundation.layout.g_2.d(modifierCompanion, 33), composer);
            String termsOfService = a1.c_2.d(R.string.terms_of_service, composer);
            String privacyPolicy = a1.c_2.d(R.string.privacy_policy, composer);
            String communityGuidelines = a1.c_2.d(R.string.community_guidelines, composer);
            String agreementText = a1.c_2.e(R.string.start_aid_agreement_policy_gudelines, new Object[]{}, composer);
            boolean firstPage = mutableCounter.s() == 0;
            Map links = ft.h0_2.e(new et.p_2<>(termsOfService, "https://app.example/useragreement.html"),
                    new et.p_2<>(privacyPolicy, "https://app.example/privacy.html"),
                    new et.p_2<>(communityGuidelines, "https://app.example/community-guidelines.html"));
            boolean activityChanged2 = composer.C(startWaterColorActivity);
            Object linkClick = composer.A();
            if (activityChanged2 || linkClick == empty) {
                linkClick = new ActivityActionLambda(startWaterColorActivity, 1);
                composer.t(linkClick);
            }
            tt.l_2 onLinkClick = (tt.l_2) linkClick;
            boolean activityChanged3 = composer.C(startWaterColorActivity);
            Object nextAction = composer.A();
            if (activityChanged3 || nextAction == empty) {
                nextAction = new WaterColorStepAction(startWaterColorActivity, 0);
                composer.t(nextAction);
            }
            startWaterColorActivity.PrivacyAndContinue(firstPage, agreementText, links, onLinkClick, (tt.a_2) nextAction, composer, 262144);
            composer.u();
        } else {
            composer.H();
        }
    }
}
