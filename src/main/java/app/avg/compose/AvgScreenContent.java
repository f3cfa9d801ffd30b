/*
 * Supplies the body of two screens, chosen by kind; each receives padding values, a composer and
 * change flags. Kind 0 lays out a column under the padding with a title bar whose back action
 * finishes the AvgFunctionListAllActivity. It launches a load coroutine that is given a local
 * section state, then shows either a two-column grid of the section's resources or a placeholder.
 * Any other kind lays out a box padded only at the bottom, holding a background drawable and an
 * animation loaded from "lottie/logo_start_guide.json". An effect watching that animation's
 * progress is given the arg callback.
 */
package app.avg.compose;

import c2.k2_2;
import c2.m4;
import c2.v1_2;
import c2.w0_2;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListAllActivity;
import com.lansalix.ai.chat.ui.billing.BillingAnimateActivity;

import e1.t0_2;

import app.ui.compose.ComposeExtKt;
import app.ui.compose.ModifierProviders;

import app.crop.screen.ActionDispatcher;

import j1.i1_2;
import j1.u0_2;

import java.util.List;

/**
 * For kind 0, arg must be an AvgFunctionListAllActivity; for every other kind it must be the
 * tt.a_2 callback, or the casts in j fail.
 */
public final class AvgScreenContent implements tt.q_2 {
    public final int kind;
    public final Object arg;

    public AvgScreenContent(Object arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object j(Object o, Object o1, Object o3) {
        int kind = this.kind;
        c2.j_2.a_2.a emptyValue = c2.j_2.a_2.a;
        int four = 4;
        Object arg = this.arg;
        switch (kind) {
            case 0: {
                AvgFunctionListAllActivity activity = (AvgFunctionListAllActivity) arg;
                j1.s0_2 paddingValues = (j1.s0_2) o;
                c2.j_2 composer = (c2.j_2) o1;
                int intValue = (Integer) o3;
                AvgFunctionListAllActivity.Companion companion = AvgFunctionListAllActivity.Companion;
                ut.n_2.e(paddingValues, "paddingValues");
                // When the caller left the bits under mask 6 at zero, the code fills them from
                // composer.N(paddingValues): 4 if it returns true, 2 if not. For example, an
                // incoming 0 with N true becomes 4, and 4 & 0x13 is 0, which is not 18, so the
                // body is drawn.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.N(paddingValues) ? 2 : four;
                }
                // With (intValue & 0x13) equal to 18, the second argument is false; the column is
                // built only when composer.s returns true, otherwise composer.H runs.
                if (composer.s(intValue & 1, (intValue & 0x13) != 18)) {
                    androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.e(androidx.compose.ui.d_2.a_2.a,
                            paddingValues);
                    j1.t_2 columnPolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
                    int keyHash = composer.J();
                    k2_2 localMap = composer.q();
                    androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(paddedModifier, composer);
                    n3.g_2.Y7.getClass();
                    n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
                    // This branch always throws, so everything below runs only when composer.l()
                    // is non-null.
                    if (composer.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer.F();
                    // composer.h() chooses between making a node from nodeFactory and calling
                    // composer.r(). The same check below also forces the keyHash write.
                    if (composer.h()) {
                        composer.G(nodeFactory);
                    } else {
                        composer.r();
                    }
                    m4.a(composer, columnPolicy, n3.g_2.a_2.f);
                    m4.a(composer, localMap, n3.g_2.a_2.e_4);
                    n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
                    // keyHash is written through i1_2.b when composer.h() is true or when the
                    // stored value differs from it, so an unchanged key is not written again.
                    if (composer.h() || !ut.n_2.a(composer.A(), keyHash)) {
                        i1_2.b(keyHash, composer, keyHash, setKeyHash);
                    }
                    m4.a(composer, materialized, n3.g_2.a_2.d_4);
                    // The title comes from activity.sectionName; while it is null, the string
                    // R.string.ai_video_generator is used. Each branch opens its own group with a
                    // distinct constant, and both groups close at the composer.I() that follows.
                    String value = (String) activity.sectionName.getValue();
                    if (value == null) {
                        composer.O(-708708851);
                        value = a1.c_2.d(R.string.ai_video_generator, composer);
                    } else {
                        composer.O(-708709316);
                    }
                    composer.I();
                    boolean activityChanged = composer.C(activity);
                    Object onBack = composer.A();
                    // The back action is a FinishFunction bound to activity.finish. It is rebuilt
                    // only when activity changed or the slot held the sentinel.
                    if (activityChanged || onBack == emptyValue) {
                        AvgFunctionListAllActivity.FinishFunction finishFunction = new AvgFunctionListAllActivity.FinishFunction(0, activity,
                                AvgFunctionListAllActivity.class, "finish", "finish()V", 0);
                        composer.t(finishFunction);
                        onBack = finishFunction;
                    }
                    ComposeExtKt.TitleBarWithBack(value, (tt.a_2) (au.c_2) onBack, null, composer, 0, 4);
                    Object stateHolder = composer.A();
                    // The section state starts as a3.b_2.g(null) and is created once, when the
                    // slot holds the sentinel. Unlike the other stored values, it is not rebuilt
                    // when activity changes.
                    if (stateHolder == emptyValue) {
                        stateHolder = a3.b_2.g(null);
                        composer.t(stateHolder);
                    }
                    v1_2 sectionState = (v1_2) stateHolder;
                    et.i0_2 unit = et.i0_2.a;
                    boolean activityChanged1 = composer.C(activity);
                    Object loadEffect = composer.A();
                    // LoadSectionCoroutine receives activity and sectionState and is passed to
                    // w0_2.d keyed on Unit. Nothing else in this method writes sectionState.
                    if (activityChanged1 || loadEffect == emptyValue) {
                        loadEffect = new AvgFunctionListAllActivity.LoadSectionCoroutine(activity, sectionState, null);
                        composer.t(loadEffect);
                    }
                    w0_2.d(composer, unit, (tt.p_2) loadEffect);
                    // There are three cases. A null section and a section with an empty resource
                    // list both show AvgPlaceholder under the same group key; only a non-empty
                    // list shows the grid.
                    if ((Section) sectionState.getValue() != null) {
                        Section currentSection = (Section) sectionState.getValue();
                        ut.n_2.b(currentSection);
                        if (!currentSection.getResources().isEmpty()) {
                            composer.O(-494309269);
                            Section loadedSection = (Section) sectionState.getValue();
                            ut.n_2.b(loadedSection);
                            List<HomeResource> list = loadedSection.getResources();
                            // trackCategory is read through composer.d from
                            // ModifierProviders.secondaryLocal and handed to the grid content.
                            String trackCategory = (String) composer.d(ModifierProviders.secondaryLocal);
                            // Grid layout: two columns, 16 padding on all four sides, and the 16
                            // spacing passed ahead of the 10 spacing to l1.k_2.b.
                            l1.b_2 columns = new l1.b_2(2);
                            j1.d_2.i_2 smallSpacing = j1.d_2.g(10);
                            float f = 16;
                            u0_2 contentPadding = new u0_2(f, f, f, f);
                            j1.d_2.i_2 spacing = j1.d_2.g(f);
                            // The item builder captures list, trackCategory and activity, and it
                            // is rebuilt when any of them changed. trackCategory is compared with
                            // composer.N and the other two with composer.C.
                            boolean gridChanged = composer.C(list) | composer.N(trackCategory) | composer.C(activity);
                            Object gridContent = composer.A();
                            if (gridChanged || gridContent == emptyValue) {
                                gridContent = new AvgResourceGridContent(list, sectionState, trackCategory, activity);
                                composer.t(gridContent);
                            }
                            l1.k_2.b(columns, null, null, contentPadding, spacing, smallSpacing, null, false, (tt.l_2) gridContent, composer, 1772544, 406);
                            composer.I();
                        } else {
                            composer.O(-492651544);
                            AvgPlaceholderKt.AvgPlaceholder(null, composer, 0);
                            composer.I();
                        }
                    } else {
                        composer.O(-492651544);
                        AvgPlaceholderKt.AvgPlaceholder(null, composer, 0);
                        composer.I();
                    }
                    composer.u();
                } else {
                    composer.H();
                }
                return et.i0_2.a;
            }
            default: {
                // In this branch arg is the callback that is handed to the progress effect.
                tt.a_2 onFinish = (tt.a_2) arg;
                j1.s0_2 padding = (j1.s0_2) o;
                c2.j_2 composer = (c2.j_2) o1;
                int intValue = (Integer) o3;
                int billingFlag = BillingAnimateActivity.DEFAULT_VALUE;
                ut.n_2.e(padding, "padding");
                if ((intValue & 6) == 0) {
                    intValue |= !composer.N(padding) ? 2 : four;
                }
                if (composer.s(intValue & 1, (intValue & 0x13) != 18)) {
                    // Only padding.a() is used, as the fourth padding value; the first three are
                    // 0.0F.
                    float bottomPadding = padding.a();
                    androidx.compose.ui.d_2.a_2 baseModifier;
                    // emptyModifier and baseModifier name the same base. emptyModifier is reused
                    // later for the background image.
                    androidx.compose.ui.d_2.a_2 emptyModifier = baseModifier = androidx.compose.ui.d_2.a_2.a;
                    androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(baseModifier, 0.0F, 0.0F, 0.0F, bottomPadding,
                            7);
                    l3.i0_2 boxPolicy = j1.j_2.e(o2.b_2.a_2.e, false);
                    int keyHash = composer.J();
                    k2_2 localMap = composer.q();
                    androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(paddedModifier, composer);
                    n3.g_2.Y7.getClass();
                    n3.f0_2.a nodeFactory = n3.g_2.a_2.b_4;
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
                    m4.a(composer, boxPolicy, n3.g_2.a_2.f);
                    m4.a(composer, localMap, n3.g_2.a_2.e_4);
                    n3.g_2.a_2.a setKeyHash = n3.g_2.a_2.g;
                    if (composer.h() || !ut.n_2.a(composer.A(), keyHash)) {
                        i1_2.b(keyHash, composer, keyHash, setKeyHash);
                    }
                    m4.a(composer, materialized, n3.g_2.a_2.d_4);
                    // compositionResult is read twice: once to build the progress state and once
                    // for the composition that is drawn.
                    wb.q_2 compositionResult = wb.a0_2.c(new wb.r_2.a_2("lottie/logo_start_guide.json"), composer, 6);
                    wb.c_2 progressState = wb.b_2.a((sb.i_2) compositionResult.getValue(), 0, composer, 1022);
                    // finishedState starts as false and is created only once. It is given to the
                    // progress effect along with progressState and the callback.
                    Object finishedHolder = composer.A();
                    if (finishedHolder == emptyValue) {
                        finishedHolder = a3.b_2.g(Boolean.FALSE);
                        composer.t(finishedHolder);
                    }
                    v1_2 finishedState = (v1_2) finishedHolder;
                    Float progress = progressState.q();
                    boolean progressChanged = composer.N(progressState) | composer.N(onFinish);
                    Object progressEffect = composer.A();
                    // AnimationProgressEffect is rebuilt when progressState or onFinish changes.
                    // It is passed to w0_2.d keyed on progress, the Float read from
                    // progressState.q().
                    if (progressChanged || progressEffect == emptyValue) {
                        progressEffect = new BillingAnimateActivity.AnimationProgressEffect(progressState, onFinish, finishedState, null);
                        composer.t(progressEffect);
                    }
                    w0_2.d(composer, progress, (tt.p_2) progressEffect);
                    et.i0_2 unit = et.i0_2.a;
                    Object startEffect = composer.A();
                    // StartEffect(2, null) is created once and keyed on Unit, so it does not
                    // depend on progress or the callback.
                    if (startEffect == emptyValue) {
                        startEffect = new BillingAnimateActivity.StartEffect(2, null);
                        composer.t(startEffect);
                    }
                    w0_2.d(composer, unit, (tt.p_2) startEffect);
                    float horizontalPadding;
                    // The background drawable has an empty content description and 28 horizontal
                    // padding; horizontalPadding is assigned inline so the same value serves both
                    // sides.
                    t0_2.a(s3.e_2.a(R.drawable.img_billing_animate_bg, composer, 0), "",
                            androidx.compose.foundation.layout.f_2.j(emptyModifier, horizontalPadding = 28, 0.0F, horizontalPadding, 0.0F, 10), null, null,
                            0.0F, null, composer, 432, 120);
                    sb.i_2 composition = (sb.i_2) compositionResult.getValue();
                    boolean progressStateChanged = composer.N(progressState);
                    Object progressProvider = composer.A();
                    // ActionDispatcher of kind 2 wraps progressState and is handed to wb.l_2.a
                    // with the composition. It is rebuilt only when progressState changes.
                    if (progressStateChanged || progressProvider == emptyValue) {
                        progressProvider = new ActionDispatcher(progressState, 2);
                        composer.t(progressProvider);
                    }
                    wb.l_2.a(composition, (tt.a_2) progressProvider, androidx.compose.foundation.layout.g_2.a, null, null, null, composer,
                            384, 0, 131064);
                    composer.u();
                } else {
                    composer.H();
                }
                return et.i0_2.a;
            }
        }
    }
}
