package app.start;

import androidx.compose.foundation.layout.FillElement;

import c2.j_2$a_2$a;
import c2.m4;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.assistant.robot.R$string;
import com.lansalix.ai.chat.ui.start.StartLogoActivity;
import com.lansalix.ai.chat.ui.start.StartLogoActivity$LogoBottomEffect;
import com.lansalix.ai.chat.ui.start.StartLogoActivity$LogoPageShowEffect;

import j1.d_2$k;

import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import theme.AppTypography;

import app.ui.compose.AnimationExtKt;
import app.ui.compose.BreathController;
import widget.ComposeFunctions;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.SlideController;

import z1.b6_2;

public final class StartLogoContent implements Function3 {
    public final StartLogoActivity activity;

    public StartLogoContent(StartLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j1.s0_2 paddingValues = (j1.s0_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        if ((intValue & 6) == 0) {
            intValue |= composer.N(paddingValues) ? 4 : 2;
        }
        if (!composer.s(intValue & 1, (intValue & 0x13) != 18)) {
            composer.H();
        } else {
            float paddingCalculateBottomPadding = paddingValues.a();
            androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
            androidx.compose.ui.d_2 modifierPadding = androidx.compose.foundation.layout.f_2.j(companion, 0.0F, 0.0F, 0.0F, paddingCalculateBottomPadding, 7);
            d_2$k vertical = j1.d_2.b;
            o2.d_2.a_2 horizontal = o2.b_2.a_2.m;
            j1.t_2 measurePolicyColumn = j1.r_2.a(vertical, horizontal, composer, 0);
            int iCompoundKeyHash = composer.J();
            c2.k2_2 slot = composer.q();
            androidx.compose.ui.d_2 modifierMaterialize = androidx.compose.ui.c_2.c(modifierPadding, composer);
            f0_2$a constructor = n3.g_2.a_2.b_4;
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
            m4.a(composer, measurePolicyColumn, setMeasurePolicy);
            g_2$a_2$d setSlot = n3.g_2.a_2.e_4;
            m4.a(composer, slot, setSlot);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            if (composer.h() || !Intrinsics.areEqual(composer.A(), iCompoundKeyHash)) {
                j1.i1_2.b(iCompoundKeyHash, composer, iCompoundKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
            m4.a(composer, modifierMaterialize, setModifier);
            Object composerRememberedValue = composer.A();
            j_2$a_2$a empty = c2.j_2.a_2.a;
            if (composerRememberedValue == empty) {
                composerRememberedValue = new c2.e2_2(0);
                composer.t(composerRememberedValue);
            }
            c2.t1_2 intStateHolder = (c2.t1_2) composerRememberedValue;
            Integer page = intStateHolder.s();
            StartLogoActivity startLogoActivity = this.activity;
            boolean objChanged = composer.C(startLogoActivity);
            Object composerRememberedValue3 = composer.A();
            if (objChanged || composerRememberedValue3 == empty) {
                composerRememberedValue3 = new StartLogoActivity$LogoPageShowEffect(startLogoActivity, intStateHolder, null);
                composer.t(composerRememberedValue3);
            }
            c2.w0_2.d(composer, page, (Function2) composerRememberedValue3);
            // Title, description and video of the current intro page
            boolean zChanged = composer.f(intStateHolder.s());
            Object composerRememberedValue2 = composer.A();
            if (zChanged || composerRememberedValue2 == empty) {
                int value = intStateHolder.s();
                if (value != 0) {
                    if (value != 1) {
                        LogoProvider provider = startLogoActivity.logoProvider;
                        if (provider != null) {
                            composerRememberedValue2 = provider.getTitle3Res();
                            composer.t(composerRememberedValue2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    } else {
                        LogoProvider provider2 = startLogoActivity.logoProvider;
                        if (provider2 != null) {
                            composerRememberedValue2 = provider2.getTitle2Res();
                            composer.t(composerRememberedValue2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    }
                } else {
                    LogoProvider provider3 = startLogoActivity.logoProvider;
                    if (provider3 != null) {
                        composerRememberedValue2 = provider3.getTitle1Res();
                        composer.t(composerRememberedValue2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("provider");
                        throw null;
                    }
                }
            }
            int iIntValue = ((Number) composerRememberedValue2).intValue();
            boolean zChanged2 = composer.f(intStateHolder.s());
            Object composerRememberedValue4 = composer.A();
            if (zChanged2 || composerRememberedValue4 == empty) {
                int value2 = intStateHolder.s();
                if (value2 != 0) {
                    if (value2 != 1) {
                        LogoProvider provider4 = startLogoActivity.logoProvider;
                        if (provider4 != null) {
                            composerRememberedValue4 = provider4.getDesc3Res();
                            composer.t(composerRememberedValue4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    } else {
                        LogoProvider provider5 = startLogoActivity.logoProvider;
                        if (provider5 != null) {
                            composerRememberedValue4 = provider5.getDesc2Res();
                            composer.t(composerRememberedValue4);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    }
                } else {
                    LogoProvider provider6 = startLogoActivity.logoProvider;
                    if (provider6 != null) {
                        composerRememberedValue4 = provider6.getDesc1Res();
                        composer.t(composerRememberedValue4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("provider");
                        throw null;
                    }
                }
            }
            int iIntValue2 = ((Number) composerRememberedValue4).intValue();
            boolean zChanged3 = composer.f(intStateHolder.s());
            Object composerRememberedValue5 = composer.A();
            if (zChanged3 || composerRememberedValue5 == empty) {
                int value3 = intStateHolder.s();
                if (value3 != 0) {
                    if (value3 != 1) {
                        LogoProvider provider7 = startLogoActivity.logoProvider;
                        if (provider7 != null) {
                            composerRememberedValue5 = provider7.getVideo3Res();
                            composer.t(composerRememberedValue5);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    } else {
                        LogoProvider provider8 = startLogoActivity.logoProvider;
                        if (provider8 != null) {
                            composerRememberedValue5 = provider8.getVideo2Res();
                            composer.t(composerRememberedValue5);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("provider");
                            throw null;
                        }
                    }
                } else {
                    LogoProvider provider9 = startLogoActivity.logoProvider;
                    if (provider9 != null) {
                        composerRememberedValue5 = provider9.getVideo1Res();
                        composer.t(composerRememberedValue5);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("provider");
                        throw null;
                    }
                }
            }
            int iIntValue3 = ((Number) composerRememberedValue5).intValue();
            FillElement fillElement = androidx.compose.foundation.layout.g_2.a;
            float zero = 0;
            androidx.compose.ui.d_2 modifierWeight = j1.u_2.a(androidx.compose.foundation.layout.g_2.d(fillElement, zero), 1.0F);
            o2.d_2 center = o2.b_2.a_2.a;
            l3.i0_2 measurePolicyBox = j1.j_2.e(center, false);
            int iCompoundKeyHash2 = composer.J();
            c2.k2_2 slot2 = composer.q();
            androidx.compose.ui.d_2 modifierMaterialize2 = androidx.compose.ui.c_2.c(modifierWeight, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            m4.a(composer, measurePolicyBox, setMeasurePolicy);
            m4.a(composer, slot2, setSlot);
            if (composer.h() || !Intrinsics.areEqual(composer.A(), iCompoundKeyHash2)) {
                j1.i1_2.b(iCompoundKeyHash2, composer, iCompoundKeyHash2, setCompositeKeyHash);
            }
            m4.a(composer, modifierMaterialize2, setModifier);
            ComposeFunctions.ExoPlayerPreviewVideo(iIntValue3, 48, 0, s2.h_2.b(androidx.compose.foundation.layout.g_2.c(companion, 1.0F), r1.f_2.a(zero)), composer);
            androidx.compose.ui.d_2 modifierHeight = androidx.compose.foundation.layout.g_2.d(fillElement, 100);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            o2.d_2 bottomAlignment = o2.b_2.a_2.h;
            androidx.compose.ui.d_2 modifierAlign = boxScope.d(modifierHeight, bottomAlignment);
            long gradientColor = v2.c0_2.b;
            long transparentColor = v2.c0_2.b(gradientColor, 0.0F);
            j1.j_2.a(androidx.compose.foundation.a_2.a(modifierAlign,
                    v2.w_2.a_2.a(ft.p_2.h(new v2.c0_2[]{new v2.c0_2(transparentColor), new v2.c0_2(gradientColor)})), null, 6), composer, 0);
            androidx.compose.ui.d_2 modifierAlign2 = boxScope.d(androidx.compose.foundation.layout.g_2.r(companion).F(fillElement), bottomAlignment);
            float spacing = 16;
            androidx.compose.ui.d_2 modifierPadding2 = androidx.compose.foundation.layout.f_2.h(modifierAlign2, spacing, 0.0F, 2);
            j1.t_2 measurePolicyColumn2 = j1.r_2.a(vertical, horizontal, composer, 0);
            int iCompoundKeyHash3 = composer.J();
            c2.k2_2 slot3 = composer.q();
            androidx.compose.ui.d_2 modifierMaterialize3 = androidx.compose.ui.c_2.c(modifierPadding2, composer);
            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(constructor);
            } else {
                composer.r();
            }
            m4.a(composer, measurePolicyColumn2, setMeasurePolicy);
            m4.a(composer, slot3, setSlot);
            if (composer.h() || !Intrinsics.areEqual(composer.A(), iCompoundKeyHash3)) {
                j1.i1_2.b(iCompoundKeyHash3, composer, iCompoundKeyHash3, setCompositeKeyHash);
            }
            m4.a(composer, modifierMaterialize3, setModifier);
            String strStringResource = a1.c_2.d(iIntValue, composer);
            long sp = k4.s_2.c(28);
            b4.z_2 textStyle = AppTypography.poppinsBoldAlt;
            long textColor = v2.c0_2.e;
            b6_2.b(strStringResource, fillElement, textColor, sp, null, textStyle, 0L, null, new h4.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130480);
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(companion, 2), composer);
            String strStringResource2 = a1.c_2.d(iIntValue2, composer);
            long sp2 = k4.s_2.c(15);
            b4.z_2 textStyle2 = AppTypography.poppinsRegularCopy;
            b6_2.b(strStringResource2, fillElement, v2.e0_2.c(3439329279L), sp2, null, textStyle2, 0L, null, new h4.g_2(3), 0L, 0, false, 0, 0, null,
                    null, composer, 3504, 0, 130480);
            composer.u();
            composer.u();
            fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(companion, 17), composer);
            boolean objChanged2 = composer.C(startLogoActivity);
            Object composerRememberedValue6 = composer.A();
            if (objChanged2 || composerRememberedValue6 == empty) {
                composerRememberedValue6 = new LogoNextAction(startLogoActivity, intStateHolder);
                composer.t(composerRememberedValue6);
            }
            Function0 function0 = (Function0) composerRememberedValue6;
            LogoProvider logoProvider = startLogoActivity.logoProvider;
            if (logoProvider != null) {
                if (logoProvider instanceof SlideLogoProvider) {
                    composer.O(1444020300);
                    androidx.compose.ui.d_2 modifierThen = androidx.compose.foundation.layout.g_2.d(androidx.compose.foundation.layout.f_2.h(companion,
                            spacing, 0.0F, 2).F(fillElement), 113);
                    l3.i0_2 measurePolicyBox2 = j1.j_2.e(center, false);
                    int iCompoundKeyHash4 = composer.J();
                    c2.k2_2 slot4 = composer.q();
                    androidx.compose.ui.d_2 modifierMaterialize4 = androidx.compose.ui.c_2.c(modifierThen, composer);
                    if (composer.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer.F();
                    if (composer.h()) {
                        composer.G(constructor);
                    } else {
                        composer.r();
                    }
                    m4.a(composer, measurePolicyBox2, setMeasurePolicy);
                    m4.a(composer, slot4, setSlot);
                    if (composer.h() || !Intrinsics.areEqual(composer.A(), iCompoundKeyHash4)) {
                        j1.i1_2.b(iCompoundKeyHash4, composer, iCompoundKeyHash4, setCompositeKeyHash);
                    }
                    m4.a(composer, modifierMaterialize4, setModifier);
                    SlideController slideState = AnimationExtKt.rememberSlideState(s3.c_2.a(R$drawable.ic_slide, composer), composer);
                    BreathController breathControllerRememberBreathScale = AnimationExtKt.rememberBreathScale(composer);
                    Unit unit = Unit.INSTANCE;
                    boolean effectChanged = composer.N(slideState) | composer.N(breathControllerRememberBreathScale);
                    Object composerRememberedValue8 = composer.A();
                    if (effectChanged || composerRememberedValue8 == empty) {
                        composerRememberedValue8 = new StartLogoActivity$LogoBottomEffect(slideState, breathControllerRememberBreathScale, null);
                        composer.t(composerRememberedValue8);
                    }
                    c2.w0_2.d(composer, unit, (Function2) composerRememberedValue8);
                    androidx.compose.ui.d_2 modifierDrawWithEffect = ModifierExtKt.drawWithEffect(AnimationExtKt.slideOverlay(androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.a_2.b(s2.h_2.b(androidx.compose.foundation.layout.g_2.d(AnimationExtKt.withBreathEffect(androidx.compose.foundation.layout.f_2.j(companion,
                            0.0F, 0.0F, 0.0F, 48, 7), breathControllerRememberBreathScale), 65).F(fillElement), r1.f_2.a(spacing)), v2.e0_2.c(4283916284L), r1.f_2.a(spacing)),
                            20, 0.0F, 2), slideState), function0);
                    l3.i0_2 measurePolicyBox3 = j1.j_2.e(o2.b_2.a_2.e, false);
                    int iCompoundKeyHash5 = composer.J();
                    c2.k2_2 slot5 = composer.q();
                    androidx.compose.ui.d_2 modifierMaterialize5 = androidx.compose.ui.c_2.c(modifierDrawWithEffect, composer);
                    if (composer.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer.F();
                    if (composer.h()) {
                        composer.G(constructor);
                    } else {
                        composer.r();
                    }
                    m4.a(composer, measurePolicyBox3, setMeasurePolicy);
                    m4.a(composer, slot5, setSlot);
                    if (composer.h() || !Intrinsics.areEqual(composer.A(), iCompoundKeyHash5)) {
                        j1.i1_2.b(iCompoundKeyHash5, composer, iCompoundKeyHash5, setCompositeKeyHash);
                    }
                    m4.a(composer, modifierMaterialize5, setModifier);
                    b6_2.b(a1.c_2.d(R$string.sub_continue, composer), null, textColor, k4.s_2.c(18), null, textStyle, 0L, null, new h4.g_2(3),
                            0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130482);
                    composer.u();
                    composer.u();
                    composer.I();
                } else {
                    // Legal links shown under the intro pages
                    composer.O(1445809465);
                    String strStringResource4 = a1.c_2.d(R$string.terms_of_service, composer);
                    String strStringResource5 = a1.c_2.d(R$string.privacy_policy, composer);
                    String strStringResource6 = a1.c_2.d(R$string.community_guidelines, composer);
                    String strStringResourceWithArgs = a1.c_2.e(R$string.start_privacy, new Object[]{}, composer);
                    boolean z = intStateHolder.s() == 0;
                    Map mapMapOf = ft.h0_2.e(new Pair<>(strStringResource4, "https://legal.example/useragreement.html"),
                            new Pair<>(strStringResource5, "https://legal.example/privacy.html"),
                            new Pair<>(strStringResource6, "https://legal.example/community-guidelines.html"));
                    boolean objChanged3 = composer.C(startLogoActivity);
                    Object composerRememberedValue7 = composer.A();
                    if (objChanged3 || composerRememberedValue7 == empty) {
                        composerRememberedValue7 = new StartLogoLinkAction(startLogoActivity, intStateHolder);
                        composer.t(composerRememberedValue7);
                    }
                    StartPageBottomKt.StartPageBottom(z, strStringResourceWithArgs, mapMapOf, (Function1) composerRememberedValue7, function0, composer, 0);
                    composer.I();
                }
                composer.u();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("provider");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
