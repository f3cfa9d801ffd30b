package app.start;

import androidx.compose.foundation.layout.FillElement;

import app.theme.AppFonts;
import app.ui.RawAnimations;

import c2.j_2$a_2$a;
import c2.m4;
import c2.u3_2;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$raw;
import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity;
import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity$StepChangedEffect;

import java.util.Map;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import z1.b6_2;

/**
 * Content of the fix-old-photo start screen: an image on the first step, an animation afterwards,
 * the step title and the agreement footer.
 */
public final class FixOldPhotoStartScreen implements tt.q_2 {
    public final StartFixOldPhotoActivity activity;

    public FixOldPhotoStartScreen(StartFixOldPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object j(Object paddingArg, Object composerArg, Object changedArg) {
        j1.s0_2 padding = (j1.s0_2) paddingArg;
        c2.j_2 composer = (c2.j_2) composerArg;
        int changed = (Integer) changedArg;
        ut.n_2.e(padding, "padding");
        if ((changed & 6) == 0) {
            changed |= composer.N(padding) ? 4 : 2;
        }
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            float bottomPadding = padding.a();
            androidx.compose.ui.d_2.a_2 modifier = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(modifier, 0.0F, 0.0F, 0.0F,
                    bottomPadding, 7);
            j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
            int columnKey = composer.J();
            c2.k2_2 columnLocals = composer.q();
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
            g_2$a_2$b setPolicy = n3.g_2.a_2.f;
            m4.a(composer, columnPolicy, setPolicy);
            g_2$a_2$d setLocals = n3.g_2.a_2.e_4;
            m4.a(composer, columnLocals, setLocals);
            g_2$a_2$a setKey = n3.g_2.a_2.g;
            if (composer.h() || !ut.n_2.a(composer.A(), columnKey)) {
                j1.i1_2.b(columnKey, composer, columnKey, setKey);
            }
            g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, columnModifier, setModifier);
            StartFixOldPhotoActivity activity = this.activity;
            u3_2 stepState = activity.startStepState;
            Integer step = stepState.s();
            boolean activityChanged = composer.C(activity);
            Object effect = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            if (activityChanged || effect == empty) {
                effect = new StartFixOldPhotoActivity$StepChangedEffect(activity, null);
                composer.t(effect);
            }
            c2.w0_2.d(composer, step, (tt.p_2) effect);
            boolean titleChanged = composer.f(stepState.s());
            Object titleValue = composer.A();
            if (titleChanged || titleValue == empty) {
                titleValue = stepState.s() == 0 ? R$string.start_fix_old_photo_title1 : R$string.start_fix_old_photo_title2;
                composer.t(titleValue);
            }
            int titleRes = ((Number) titleValue).intValue();
            FillElement fill = androidx.compose.foundation.layout.g_2.a;
            float zero = 0;
            androidx.compose.ui.d_2 boxModifier = j1.u_2.a(androidx.compose.foundation.layout.g_2.d(fill, zero), 1.0F);
            o2.d_2 bottomAlignment = o2.b_2.a_2.h;
            l3.i0_2 boxPolicy = j1.j_2.e(bottomAlignment, false);
            int boxKey = composer.J();
            c2.k2_2 boxLocals = composer.q();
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
            m4.a(composer, boxPolicy, setPolicy);
            m4.a(composer, boxLocals, setLocals);
            if (composer.h() || !ut.n_2.a(composer.A(), boxKey)) {
                j1.i1_2.b(boxKey, composer, boxKey, setKey);
            }
            m4.a(composer, boxContentModifier, setModifier);
            // First step shows a still image, later steps an animation
            if (stepState.s() == 0) {
                composer.O(-1712383782);
                e1.t0_2.a(s3.e_2.a(R$drawable.start_fix_old_photo, composer, 0), null,
                        androidx.compose.foundation.layout.g_2.c(modifier, 1.0F), null, l3.h_2.a_2.a, 0.0F, null,
                        composer, 25008, 104);
                composer.I();
            } else {
                composer.O(-1711991322);
                RawAnimations.show(R$raw.start_fix_old_photo, 48, 0,
                        s2.h_2.b(androidx.compose.foundation.layout.g_2.c(modifier, 1.0F), r1.f_2.a(zero)), composer);
                composer.I();
            }
            androidx.compose.ui.d_2 gradientArea = androidx.compose.foundation.layout.g_2.d(fill, 100);
            androidx.compose.ui.d_2 gradientModifier = androidx.compose.foundation.layout.b_2.a.d(gradientArea,
                    bottomAlignment);
            long gradientColor = v2.c0_2.b;
            long transparentColor = v2.c0_2.b(gradientColor, 0.0F);
            j1.j_2.a(androidx.compose.foundation.a_2.a(gradientModifier,
                    v2.w_2.a_2.a(ft.p_2.h(new v2.c0_2[]{new v2.c0_2(transparentColor), new v2.c0_2(gradientColor)})),
                    null, 6), composer, 0);
            String title = a1.c_2.d(titleRes, composer);
            androidx.compose.ui.d_2 titleModifier = androidx.compose.foundation.layout.f_2.h(modifier, 16, 0.0F, 2);
            long titleSize = k4.s_2.c(28);
            b4.z_2 titleFont = AppFonts.headline;
            b6_2.b(title, titleModifier, v2.c0_2.e, titleSize, null, titleFont, 0L, null, new h4.g_2(3), 0L, 0, false, 0,
                    0, null, null, composer, 3504, 0, 130480);
            composer.u();
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifier, 33), composer);
            String termsOfService = a1.c_2.d(R$string.terms_of_service, composer);
            String privacyPolicy = a1.c_2.d(R$string.privacy_policy, composer);
            String communityGuidelines = a1.c_2.d(R$string.community_guidelines, composer);
            String agreementText = a1.c_2.e(R$string.start_aid_agreement_policy_gudelines, new Object[]{}, composer);
            boolean firstStep = stepState.s() == 0;
            Map links = ft.h0_2.e(new et.p_2<>(termsOfService, "https://app.example/useragreement.html"),
                    new et.p_2<>(privacyPolicy, "https://app.example/privacy.html"),
                    new et.p_2<>(communityGuidelines, "https://app.example/community-guidelines.html"));
            boolean handlerChanged = composer.C(activity);
            Object footerHandler = composer.A();
            if (handlerChanged || footerHandler == empty) {
                footerHandler = new FixOldPhotoFooterHandler(activity, 0);
                composer.t(footerHandler);
            }
            tt.l_2 onFooter = (tt.l_2) footerHandler;
            boolean nextChanged = composer.C(activity);
            Object nextAction = composer.A();
            if (nextChanged || nextAction == empty) {
                nextAction = new FixOldPhotoNextAction(activity, 0);
                composer.t(nextAction);
            }
            activity.BottomBar(firstStep, agreementText, links, onFooter, (tt.a_2) nextAction, composer, 262144);
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
