package app.start;

import androidx.compose.foundation.layout.FillElement;

import app.theme.AppFonts;
import app.ui.RawAnimations;

import c2.j_2$a_2$a;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.start.StartTattooActivity;
import com.lansalix.ai.chat.ui.start.StartTattooActivity$StepChangedEffect;

import j1.d_2$k;

import java.util.Map;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import z1.b6_2;

/**
 * Content of the tattoo start screen: an animation with title and subtitle for the current step,
 * followed by the agreement footer.
 */
public final class TattooStartScreen implements tt.q_2 {
    public final StartTattooActivity activity;

    public TattooStartScreen(StartTattooActivity activity) {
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
            d_2$k top = j1.d_2.b;
            o2.d_2.a_2 start = o2.b_2.a_2.m;
            j1.t_2 columnPolicy = j1.r_2.a(top, start, composer, 0);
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
            Object rememberedState = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            if (rememberedState == empty) {
                rememberedState = new c2.e2_2(0);
                composer.t(rememberedState);
            }
            c2.t1_2 stepState = (c2.t1_2) rememberedState;
            Integer step = stepState.s();
            StartTattooActivity activity = this.activity;
            boolean activityChanged = composer.C(activity);
            Object effect = composer.A();
            if (activityChanged || effect == empty) {
                effect = new StartTattooActivity$StepChangedEffect(activity, stepState, null);
                composer.t(effect);
            }
            c2.w0_2.d(composer, step, (tt.p_2) effect);
            // Title resource of the current step
            boolean titleChanged = composer.f(stepState.s());
            Object titleValue = composer.A();
            if (titleChanged || titleValue == empty) {
                int current = stepState.s();
                int titleRes;
                if (current != 0) {
                    if (current != 1) {
                        StartProvider provider = activity.provider;
                        if (provider == null) {
                            ut.n_2.m("provider");
                            throw null;
                        }
                        titleRes = provider.thirdTitle();
                    } else {
                        StartProvider provider = activity.provider;
                        if (provider == null) {
                            ut.n_2.m("provider");
                            throw null;
                        }
                        titleRes = provider.secondTitle();
                    }
                } else {
                    StartProvider provider = activity.provider;
                    if (provider == null) {
                        ut.n_2.m("provider");
                        throw null;
                    }
                    titleRes = provider.firstTitle();
                }
                titleValue = titleRes;
                composer.t(titleValue);
            }
            int titleRes = ((Number) titleValue).intValue();
            // Subtitle resource of the current step
            boolean subtitleChanged = composer.f(stepState.s());
            Object subtitleValue = composer.A();
            if (subtitleChanged || subtitleValue == empty) {
                int current = stepState.s();
                int subtitleRes;
                if (current != 0) {
                    if (current != 1) {
                        StartProvider provider = activity.provider;
                        if (provider == null) {
                            ut.n_2.m("provider");
                            throw null;
                        }
                        subtitleRes = provider.thirdSubtitle();
                    } else {
                        StartProvider provider = activity.provider;
                        if (provider == null) {
                            ut.n_2.m("provider");
                            throw null;
                        }
                        subtitleRes = provider.secondSubtitle();
                    }
                } else {
                    StartProvider provider = activity.provider;
                    if (provider == null) {
                        ut.n_2.m("provider");
                        throw null;
                    }
                    subtitleRes = provider.firstSubtitle();
                }
                subtitleValue = subtitleRes;
                composer.t(subtitleValue);
            }
            int subtitleRes = ((Number) subtitleValue).intValue();
            // Animation resource of the current step
            boolean animationChanged = composer.f(stepState.s());
            Object animationValue = composer.A();
            if (animationChanged || animationValue == empty) {
                int current = stepState.s();
                int animationRes;
                if (current != 0) {
                    if (current != 1) {
                        StartProvider provider = activity.provider;
                        if (provider == null) {
                            ut.n_2.m("provider");
                            throw null;
                        }
                        animationRes = provider.thirdAnimation();
                    } else {
                        StartProvider provider = activity.provider;
                        if (provider == null) {
                            ut.n_2.m("provider");
                            throw null;
                        }
                        animationRes = provider.secondAnimation();
                    }
                } else {
                    StartProvider provider = activity.provider;
                    if (provider == null) {
                        ut.n_2.m("provider");
                        throw null;
                    }
                    animationRes = provider.firstAnimation();
                }
                animationValue = animationRes;
                composer.t(animationValue);
            }
            int animationRes = ((Number) animationValue).intValue();
            FillElement fill = androidx.compose.foundation.layout.g_2.a;
            float zero = 0;
            androidx.compose.ui.d_2 boxModifier = j1.u_2.a(androidx.compose.foundation.layout.g_2.d(fill, zero), 1.0F);
            l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.a, false);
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
            RawAnimations.show(animationRes, 48, 0,
                    s2.h_2.b(androidx.compose.foundation.layout.g_2.c(modifier, 1.0F), r1.f_2.a(zero)), composer);
            androidx.compose.ui.d_2 gradientArea = androidx.compose.foundation.layout.g_2.d(fill, 100);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            o2.d_2 bottomAlignment = o2.b_2.a_2.h;
            androidx.compose.ui.d_2 gradientModifier = boxScope.d(gradientArea, bottomAlignment);
            long gradientColor = v2.c0_2.b;
            long transparentColor = v2.c0_2.b(gradientColor, 0.0F);
            j1.j_2.a(androidx.compose.foundation.a_2.a(gradientModifier,
                    v2.w_2.a_2.a(ft.p_2.h(new v2.c0_2[]{new v2.c0_2(transparentColor), new v2.c0_2(gradientColor)})),
                    null, 6), composer, 0);
            androidx.compose.ui.d_2 textArea = boxScope.d(androidx.compose.foundation.layout.g_2.r(modifier).F(fill),
                    bottomAlignment);
            float horizontalPadding = 16;
            androidx.compose.ui.d_2 textColumnModifier = androidx.compose.foundation.layout.f_2.h(textArea,
                    horizontalPadding, 0.0F, 2);
            j1.t_2 textColumnPolicy = j1.r_2.a(top, start, composer, 0);
            int textColumnKey = composer.J();
            c2.k2_2 textColumnLocals = composer.q();
            androidx.compose.ui.d_2 textContentModifier = androidx.compose.ui.c_2.c(textColumnModifier, composer);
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
            m4.a(composer, textColumnPolicy, setPolicy);
            m4.a(composer, textColumnLocals, setLocals);
            if (composer.h() || !ut.n_2.a(composer.A(), textColumnKey)) {
                j1.i1_2.b(textColumnKey, composer, textColumnKey, setKey);
            }
            m4.a(composer, textContentModifier, setModifier);
            String title = a1.c_2.d(titleRes, composer);
            long titleSize = k4.s_2.c(24);
            b4.z_2 titleFont = AppFonts.title;
            b6_2.b(title, fill, v2.c0_2.e, titleSize, null, titleFont, 0L, null, new h4.g_2(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3504, 0, 130480);
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifier, 14), composer);
            String subtitle = a1.c_2.d(subtitleRes, composer);
            long subtitleSize = k4.s_2.c(14);
            b4.z_2 subtitleFont = AppFonts.body;
            long subtitleColor = v2.e0_2.c(3439329279L);
            b6_2.b(subtitle, androidx.compose.foundation.layout.g_2.d(fill, 51), subtitleColor, subtitleSize, null,
                    subtitleFont, 0L, null, new h4.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130480);
            composer.u();
            composer.u();
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(modifier, horizontalPadding), composer);
            boolean nextChanged = composer.C(activity);
            Object nextAction = composer.A();
            if (nextChanged || nextAction == empty) {
                nextAction = new TattooStepAction(0, activity, stepState);
                composer.t(nextAction);
            }
            tt.a_2 onNext = (tt.a_2) nextAction;
            String termsOfService = a1.c_2.d(R$string.terms_of_service, composer);
            String privacyPolicy = a1.c_2.d(R$string.privacy_policy, composer);
            String communityGuidelines = a1.c_2.d(R$string.community_guidelines, composer);
            String agreementText = a1.c_2.e(R$string.start_privacy, new Object[]{}, composer);
            boolean firstStep = stepState.s() == 0;
            Map links = ft.h0_2.e(new et.p_2<>(termsOfService, "https://app.example/useragreement.html"),
                    new et.p_2<>(privacyPolicy, "https://app.example/privacy.html"),
                    new et.p_2<>(communityGuidelines, "https://app.example/community-guidelines.html"));
            boolean handlerChanged = composer.C(activity);
            Object footerHandler = composer.A();
            if (handlerChanged || footerHandler == empty) {
                footerHandler = new TattooFooterHandler(0, activity, stepState);
                composer.t(footerHandler);
            }
            activity.BottomBar(firstStep, agreementText, links, (tt.l_2) footerHandler, onNext, composer, 0);
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
