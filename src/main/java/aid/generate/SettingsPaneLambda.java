/*
 * Lays out the settings pane as a full-width column padded from the incoming j1.s0_2. The column
 * holds an optional step indicator, a spacer, a scroll effect and the step content built by
 * SceneAdapter. Bottom padding is picked from compact, keepBottomInset and minBottomPadding before
 * anything is emitted. One scrollState feeds the AidDesignerSettingActivity$ScrollEffect and
 * either ScrollableBoxContent in compact mode or the inner column's androidx.compose.foundation.ScrollKt.verticalScroll modifier otherwise.
 * The composer.F call and the final composer.u bracket everything in between, so each branch must
 * leave its own calls balanced.
 */
package aid.generate;

import app.jaltaren.AidRequestConfig;

import app.ui.compose.StepIndicatorKt;


import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity;
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity$ScrollEffect;

import app.design.DesignFeatureKt;

import androidx.compose.foundation.ScrollState;



public final class SettingsPaneLambda implements kotlin.jvm.functions.Function3 {
    public final boolean compact;
    public final float compactBottomPadding;
    public final float minBottomPadding;
    public final boolean keepBottomInset;
    public final float horizontalPadding;
    public final int stepCount;
    public final int currentStep;
    public final AidRequestConfig config;
    public final ImageContent currentScreen;
    public final AidDesignerSettingActivity activity;
    public final androidx.compose.runtime.MutableState primaryState;
    public final androidx.compose.runtime.MutableState secondaryState;
    public final androidx.compose.runtime.internal.ComposableLambda bottomContent;

    public SettingsPaneLambda(boolean compact, float compactBottomPadding, float minBottomPadding,
            boolean keepBottomInset, float horizontalPadding, int stepCount, int currentStep, AidRequestConfig config,
            ImageContent currentScreen, AidDesignerSettingActivity activity, androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState,
            androidx.compose.runtime.internal.ComposableLambda bottomContent) {
        this.compact = compact;
        this.compactBottomPadding = compactBottomPadding;
        this.minBottomPadding = minBottomPadding;
        this.keepBottomInset = keepBottomInset;
        this.horizontalPadding = horizontalPadding;
        this.stepCount = stepCount;
        this.currentStep = currentStep;
        this.config = config;
        this.currentScreen = currentScreen;
        this.activity = activity;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.bottomContent = bottomContent;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        // If neither bit of 6 is set, composer.N(padding) decides whether 4 or 2 is ORed into
        // changed.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(padding) ? 4 : 2;
        }
        // The second argument is false only when the bits under 0x13 equal 18. For example,
        // changed 2 gives true and changed 18 gives false.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            float top = app.ui.compose.JvmCompose.calculateTopPadding(padding);
            boolean isCompact = compact;
            float minBottom = minBottomPadding;
            boolean keepInset = keepBottomInset;
            float bottom;
            // Bottom padding is never smaller than the minimum in compact or inset-keeping mode
            if (isCompact) {
                // The larger of the two values wins. For example, compactBottomPadding 8 with a
                // minimum of 12 gives 12, while 20 with 12 gives 20. The inset from padding.a() is
                // ignored in this case.
                androidx.compose.ui.unit.Dp compactDp = app.ui.compose.JvmCompose.boxDp(compactBottomPadding);
                androidx.compose.ui.unit.Dp minDp = app.ui.compose.JvmCompose.boxDp(minBottom);
                bottom = (compactDp.compareTo(minDp) < 0 ? minDp : compactDp).a;
            } else if (keepInset) {
                // The inset bottom is floored the same way. For example, an inset of 0 with a
                // minimum of 12 gives 12.
                float insetBottom = app.ui.compose.JvmCompose.calculateBottomPadding(padding);
                androidx.compose.ui.unit.Dp insetDp = app.ui.compose.JvmCompose.boxDp(insetBottom);
                androidx.compose.ui.unit.Dp minDp = app.ui.compose.JvmCompose.boxDp(minBottom);
                bottom = (insetDp.compareTo(minDp) < 0 ? minDp : insetDp).a;
            } else {
                // Here the raw inset is used even when it is below minBottomPadding.
                bottom = app.ui.compose.JvmCompose.calculateBottomPadding(padding);
            }
            float horizontal = this.horizontalPadding;
            // Top comes from padding.d(), and both sides use horizontalPadding.
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(fillWidth, horizontal, top, horizontal, bottom);
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // A null composer.l() ends the method through c2.g_2.f() and a thrown exception.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, localMap, setLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is written when composer.h() is true or the stored value from composer.A()
            // differs.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, materialized, setModifier);
            int count = stepCount;
            int step = currentStep;
            // A stepCount of 0 or 1 gets no 16 spacer and no indicator, only the other composer.O
            // key.
            if (count > 1) {
                composer.startReplaceGroup(2035447302);
                float spacing = 16;
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, spacing), composer, 0);
                float none = 0;
                // The third argument is 16 when app.ui.compose.JvmCompose.equals(horizontal, 0) holds, and 0 otherwise.
                StepIndicatorKt.StepIndicator(step, count, app.ui.compose.JvmCompose.equals(horizontal, none) ? spacing : none, null,
                        composer, 0, 8);
            } else {
                composer.startReplaceGroup(2006981986);
            }
            composer.endReplaceGroup();
            AidRequestConfig requestConfig = this.config;
            // The gap below is 16 when isPaintMode accepts aidFunction, and 24 otherwise.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, DesignFeatureKt.isPaintMode(requestConfig.aidFunction) ? 16 : 24), composer, 0);
            ScrollState scrollState = androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
            Integer stepKey = step;
            androidx.compose.ui.unit.Dp minBottomKey = app.ui.compose.JvmCompose.boxDp(minBottom);
            // maxScroll is read from scrollState.getMaxValue() and becomes the third key for c2.w0_2.e.
            Integer maxScroll = scrollState.getMaxValue();
            // The non-short-circuit | means composer.c, composer.e and composer.N are all called
            // on every pass.
            boolean keysChanged = composer.changed(keepInset) | composer.changed(minBottom) | composer.changedInstance(scrollState);
            Object effect = composer.rememberedValue();
            // The effect is rebuilt and stored with composer.t only when a key check returned true
            // or composer.A() gave c2.j_2.a_2.a. A change in step alone reuses the stored effect,
            // though step still reaches c2.w0_2.e as a key.
            if (keysChanged || effect == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                effect = new AidDesignerSettingActivity$ScrollEffect(keepInset, minBottom, scrollState, null);
                composer.updateRememberedValue(effect);
            }
            androidx.compose.runtime.EffectsKt.LaunchedEffect(stepKey, minBottomKey, maxScroll, (kotlin.jvm.functions.Function2) effect, composer, 0);
            // Computed by kotlin.collections.CollectionsKt.contains over these five screens and currentScreen. It is read only in
            // the non-compact branch.
            boolean isSelectionStep = kotlin.collections.CollectionsKt.contains((Iterable) kotlin.collections.SetsKt.setOf(new ImageContent[]{ImageContent.SelectRoom,
                    ImageContent.SelectModel, ImageContent.SelectStyle, ImageContent.SelectColor,
                    ImageContent.TextureOrPrompt}), this.currentScreen);
            // Both branches share this content, so SceneAdapter gets the same activity, step,
            // config and states either way.
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1026693153, true, new SceneAdapter(activity, step, requestConfig, primaryState, secondaryState), composer, 54);
            if (isCompact) {
                composer.startReplaceGroup(2037078274);
                // In compact mode, ScrollableBoxContent receives scrollState, bottomContent and
                // content, and the selection-step check is skipped.
                androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F)), null, false,
                        androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(91033288, true, new ScrollableBoxContent(scrollState, this.bottomContent, content), composer, 54),
                        composer, 3072, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2037924047);
                androidx.compose.ui.Modifier weighted = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
                // Selection steps handle their own scrolling
                androidx.compose.ui.Modifier columnModifier = !isSelectionStep ? androidx.compose.foundation.ScrollKt.verticalScroll(weighted, scrollState, true, null, false) : weighted;
                // The inner column repeats the outer setup with its own policy, hash and locals.
                // It reuses constructor and the four setter references from the outer column.
                androidx.compose.ui.layout.MeasurePolicy innerColumnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                int innerKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier innerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, innerColumnPolicy, setMeasurePolicy);
                app.ui.compose.JvmCompose.set(composer, innerLocalMap, setLocalMap);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                    composer.updateRememberedValue(innerKeyHash); composer.apply(innerKeyHash, setCompositeKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, innerMaterialized, setModifier);
                // Only the compact branch uses bottomContent; this branch draws content alone.
                content.invoke(composer, 6);
                // composer.u closes the inner setup and composer.I ends the branch before the
                // outer composer.u.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
