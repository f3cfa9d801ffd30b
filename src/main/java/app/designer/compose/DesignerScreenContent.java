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


import com.lansalix.ai.chat.ui.image.designer.guide.DesignerGuideActivity;




public final class DesignerScreenContent implements kotlin.jvm.functions.Function3 {
    public final /* synthetic */ DesignerGuideActivity activity;
    public final /* synthetic */ SceneAdapter state;
    public final /* synthetic */ DesignerSettings settings;
    public final /* synthetic */ boolean loading;
    public final /* synthetic */ androidx.compose.runtime.MutableState flag;

    public DesignerScreenContent(DesignerGuideActivity designerGuideActivity, SceneAdapter sceneAdapter, DesignerSettings designerSettings, boolean z, androidx.compose.runtime.MutableState mutableState) {
        this.activity = designerGuideActivity;
        this.state = sceneAdapter;
        this.settings = designerSettings;
        this.loading = z;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues boxScope = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        int DEFAULT_VALUE = DesignerGuideActivity.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "it");
        // When bits 6 are empty, 4 or 2 is added depending on N(boxScope). Worked example:
        // intValue 0 with N false becomes 2, and 2 & 19 = 2, not 18, so the content branch runs;
        // 18 & 19 = 18 would leave only H().
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(boxScope) ? 4 : 2;
        }
        boolean hasState = false;
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            androidx.compose.ui.Modifier matchParentSize = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, boxScope);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentRecomposeScope = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, matchParentSize);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();

            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            app.ui.compose.JvmCompose.set(composer, currentRecomposeScope, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                composer.updateRememberedValue(currentCompositeKeyHash); composer.apply(currentCompositeKeyHash, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, materialize, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            DesignerGuideActivity activity = this.activity;
            String designFunction = activity.designFunction;
            AidFunction.Companion companion = AidFunction.Companion;
            // The floor-plan branch is chosen by comparing designFunction with "func_floor_plan";
            // it ignores flag, state, settings and loading.
            boolean isFloorPlan = kotlin.jvm.internal.Intrinsics.areEqual(designFunction, "func_floor_plan");
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (isFloorPlan) {
                composer.startReplaceGroup(-1043970690);
                boolean changed = composer.changed(activity);
                Object rememberedValue = composer.rememberedValue();
                // The earlier value from A() is reused unless C(activity) is true or A() returned
                // the marker c2.j_2.a_2.a; only then is a fresh DesignerFinishCallback built and
                // stored with t(). Each cached callback below follows this pattern.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new DesignerFinishCallback(activity);
                    composer.updateRememberedValue(rememberedValue);
                }
                FloorPlanGuideKt.FloorPlanGuide((kotlin.jvm.functions.Function0) rememberedValue, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                androidx.compose.runtime.MutableState flag = this.flag;
                boolean flagValue = (Boolean) flag.getValue();
                SceneAdapter state = this.state;
                boolean loading = this.loading;
                // The tips page needs a false flag and a non-null scene; a true flag or a null
                // scene both lead to renderBody. For example, a false flag with a null state still
                // renders the body, with hasState false.
                if (!flagValue && state != null) {
                    composer.startReplaceGroup(-1041800318);
                    // Non-short-circuit | evaluates both c(loading) and C(activity) on every pass;
                    // changed4 works the same way.
                    boolean changed = composer.changed(loading) | composer.changed(activity);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new DesignerTipsPrimaryCallback(loading, activity, flag);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) rememberedValue;
                    boolean changed2 = composer.changed(activity);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new DesignerTipsSecondaryCallback(activity);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    activity.drawTipsPage(state, function02, (kotlin.jvm.functions.Function0) rememberedValue2, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1043739988);
                    // hasState becomes true only here, when the flag is true and the scene is
                    // non-null.
                    if (state != null) {
                        hasState = true;
                    }
                    boolean changed3 = composer.changed(activity);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new ActivityActionLambda(activity, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    boolean loadingChanged = composer.changed(loading);
                    DesignerSettings settings = this.settings;
                    boolean changed4 = loadingChanged | composer.changedInstance(settings);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        // loading becomes the dismiss callback's persist flag, so it decides
                        // whether settings.key is stored through MMKV. The callback then sets the
                        // flag to false, which sends a non-null scene to drawTipsPage on a later
                        // pass.
                        rememberedValue4 = new DesignerDismissCallback(loading, settings, flag);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) rememberedValue4;
                    boolean changed5 = composer.changed(activity);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new GuideActionLambda(activity, 1);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    activity.renderBody(settings, hasState, function03, function04, (kotlin.jvm.functions.Function0) rememberedValue5, composer, 0);
                    composer.endReplaceGroup();
                }
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
