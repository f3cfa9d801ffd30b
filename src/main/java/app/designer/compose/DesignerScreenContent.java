/*
 * Composes the body of DesignerGuideActivity inside a box sized from the given box scope, choosing
 * one of three screens. The floor-plan function gets FloorPlanGuide with a finish callback.
 * Otherwise the v1_2 flag and the SceneAdapter decide between drawTipsPage and renderBody.
 * Callbacks are cached in the composer, and the flag links the screens: the dismiss callback given
 * to renderBody sets it to false, after which a non-null scene shows the tips page.
 */
package app.designer.compose;

import app.design.AidFunction;
import app.designer.floorplan.FloorPlanGuideKt;
import app.designer.guide.GuideActionLambda;
import app.ui.common.ActivityActionLambda;

import c2.j_2$a_2$a;
import c2.k2_2;
import c2.m4;
import c2.v1_2;

import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;

import j1.i1_2;
import j1.s0_2;

import l3.i0_2;

import n3.f0_2$a;
import n3.g_2$a_2$a;

public final class DesignerScreenContent implements tt.q_2 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ SceneAdapter state;
    public final /* synthetic */ DesignerSettings settings;
    public final /* synthetic */ boolean loading;
    public final /* synthetic */ v1_2 flag;

    public DesignerScreenContent(DesignerGuideActivity designerGuideActivity, SceneAdapter sceneAdapter, DesignerSettings designerSettings, boolean z, v1_2 mutableState) {
        this.activity = designerGuideActivity;
        this.state = sceneAdapter;
        this.settings = designerSettings;
        this.loading = z;
        this.flag = mutableState;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        s0_2 boxScope = (s0_2) obj;
        c2.j_2 composer = (c2.j_2) obj2;
        int intValue = (Integer) obj3;
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
        ut.n_2.e(boxScope, "it");
        // When bits 6 are empty, 4 or 2 is added depending on N(boxScope). Worked example:
        // intValue 0 with N false becomes 2, and 2 & 19 = 2, not 18, so the content branch runs;
        // 18 & 19 = 18 would leave only H().
        if ((intValue & 6) == 0) {
            intValue |= composer.N(boxScope) ? 4 : 2;
        }
        boolean hasState = false;
        if (composer.s(intValue & 1, (intValue & 19) != 18)) {
            androidx.compose.ui.d_2 matchParentSize = androidx.compose.foundation.layout.f_2.e(androidx.compose.ui.d_2.a_2.a, boxScope);
            i0_2 measurePolicy = j1.j_2.e(o2.b_2.a_2.a, false);
            int currentCompositeKeyHash = composer.J();
            k2_2 currentRecomposeScope = composer.q();
            androidx.compose.ui.d_2 materialize = androidx.compose.ui.c_2.c(matchParentSize, composer);
            n3.g_2.Y7.getClass();
            f0_2$a factory = n3.g_2.a_2.b_4;

            if (composer.l() == null) {
                c2.g_2.f();
                throw null;
            }
            composer.F();
            if (composer.h()) {
                composer.G(factory);
            } else {
                composer.r();
            }
            m4.a(composer, measurePolicy, n3.g_2.a_2.f);
            m4.a(composer, currentRecomposeScope, n3.g_2.a_2.e_4);
            g_2$a_2$a setCompositeKeyHash = n3.g_2.a_2.g;
            if (composer.h() || !ut.n_2.a(composer.A(), currentCompositeKeyHash)) {
                i1_2.b(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash);
            }
            m4.a(composer, materialize, n3.g_2.a_2.d_4);
            DesignerGuideActivity activity = this.activity;
            String designFunction = activity.designFunction;
            AidFunction.AidToolTypeCompanion companion = AidFunction.Companion;
            // The floor-plan branch is chosen by comparing designFunction with "func_floor_plan";
            // it ignores flag, state, settings and loading.
            boolean isFloorPlan = ut.n_2.a(designFunction, "func_floor_plan");
            j_2$a_2$a empty = c2.j_2.a_2.a;
            if (isFloorPlan) {
                composer.O(-1043970690);
                boolean changed = composer.C(activity);
                Object rememberedValue = composer.A();
                // The earlier value from A() is reused unless C(activity) is true or A() returned
                // the marker c2.j_2.a_2.a; only then is a fresh DesignerFinishCallback built and
                // stored with t(). Each cached callback below follows this pattern.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new DesignerFinishCallback(activity);
                    composer.t(rememberedValue);
                }
                FloorPlanGuideKt.FloorPlanGuide((tt.a_2) rememberedValue, null, composer, 0);
                composer.I();
            } else {
                v1_2 flag = this.flag;
                boolean flagValue = (Boolean) flag.getValue();
                SceneAdapter state = this.state;
                boolean loading = this.loading;
                // The tips page needs a false flag and a non-null scene; a true flag or a null
                // scene both lead to renderBody. For example, a false flag with a null state still
                // renders the body, with hasState false.
                if (!flagValue && state != null) {
                    composer.O(-1041800318);
                    // Non-short-circuit | evaluates both c(loading) and C(activity) on every pass;
                    // changed4 works the same way.
                    boolean changed = composer.c(loading) | composer.C(activity);
                    Object rememberedValue = composer.A();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new DesignerTipsPrimaryCallback(loading, activity, flag);
                        composer.t(rememberedValue);
                    }
                    tt.a_2 function02 = (tt.a_2) rememberedValue;
                    boolean changed2 = composer.C(activity);
                    Object rememberedValue2 = composer.A();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new DesignerTipsSecondaryCallback(activity);
                        composer.t(rememberedValue2);
                    }
                    activity.drawTipsPage(state, function02, (tt.a_2) rememberedValue2, composer, 0);
                    composer.I();
                } else {
                    composer.O(-1043739988);
                    // hasState becomes true only here, when the flag is true and the scene is
                    // non-null.
                    if (state != null) {
                        hasState = true;
                    }
                    boolean changed3 = composer.C(activity);
                    Object rememberedValue3 = composer.A();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ActivityActionLambda(activity, 1);
                        composer.t(rememberedValue3);
                    }
                    tt.a_2 function03 = (tt.a_2) rememberedValue3;
                    boolean loadingChanged = composer.c(loading);
                    DesignerSettings settings = this.settings;
                    boolean changed4 = loadingChanged | composer.N(settings);
                    Object rememberedValue4 = composer.A();
                    if (changed4 || rememberedValue4 == empty) {
                        // loading becomes the dismiss callback's persist flag, so it decides
                        // whether settings.key is stored through MMKV. The callback then sets the
                        // flag to false, which sends a non-null scene to drawTipsPage on a later
                        // pass.
                        rememberedValue4 = new DesignerDismissCallback(loading, settings, flag);
                        composer.t(rememberedValue4);
                    }
                    tt.a_2 function04 = (tt.a_2) rememberedValue4;
                    boolean changed5 = composer.C(activity);
                    Object rememberedValue5 = composer.A();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new GuideActionLambda(activity, 1);
                        composer.t(rememberedValue5);
                    }
                    activity.renderBody(settings, hasState, function03, function04, (tt.a_2) rememberedValue5, composer, 0);
                    composer.I();
                }
            }
            composer.u();
        } else {
            composer.H();
        }
        return et.i0_2.a;
    }
}
