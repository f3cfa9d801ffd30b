/*
 * Builds the watercolor onboarding page as a Compose content lambda that takes the scaffold
 * padding, the Composer and the changed flags. It emits a column padded only at the bottom. The
 * column holds a box that takes the remaining height with a video layer, a transparent-to-black
 * gradient and a white title, then a 33-high spacer and the agreement footer drawn by the
 * activity's StartPageBottom. The step comes from the activity's own MutableIntState rather than
 * local state: it picks one of three titles and videos and keys a LaunchedEffect running an
 * AvgLaunchTracker built from the activity and the current DDL.
 */
package app.start;


import app.removeobject.MultiActionCallback2;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.constants.DDL;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity.AvgLaunchTracker;

import app.ui.compose.ComposeExtKt;
import app.callbacks.ChatActionHandler;


import app.theme.Typography;

import java.util.Map;


import androidx.compose.material3.TextKt;

public final class StartWaterColorContent implements kotlin.jvm.functions.Function3 {

    /**
     * Supplies the step state, the tracker input and the footer composable, and is the key that
     * rebuilds both footer callbacks.
     */
    public final StartWaterColorActivity activity;

    public StartWaterColorContent(StartWaterColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        int styleDefault = StartWaterColorActivity.STYLE_DEFAULT;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // When bits 1 and 2 (mask 6) are 0, the caller gave no padding info, so the instance is
        // compared and 4 (changed) or 2 (unchanged) is ORed in.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(paddingValues) ? 4 : 2;
        }
        // Masking with 0x13 gives 18 only for unchanged padding with bit 4 set and bit 0 clear,
        // and only then may shouldExecute skip. For example, flags 18 may skip, while flags 4 give
        // 0 and the body runs.
        if (composer.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
            // Root column, padded at the bottom
            float bottomPadding = app.ui.compose.JvmCompose.calculateBottomPadding(paddingValues);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, bottomPadding);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int compositionId = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws, so the following throw is unreachable; the same guard
            // precedes all three nodes in this branch.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // First composition creates the column node and later compositions reuse it. This
            // branch opens three nodes and closes each with endNode, innermost first.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setSlotTable = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, slotTable, setSlotTable);
            kotlin.jvm.functions.Function2 setCompositionId = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is re-applied only when inserting or when it differs from the
            // remembered value.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionId)) {
                composer.updateRememberedValue(compositionId); composer.apply(compositionId, setCompositionId);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, materializedModifier, setModifier);
            // The current DDL is read each time this body runs, so a change is seen only on the
            // next run of the body.
            DDL current = DDL.Companion.getCurrent();
            StartWaterColorActivity activity = this.activity;
            // The state holder belongs to the activity, not to a remembered slot here, so code
            // holding the same activity sees the same step and can change it. Reading it during
            // composition subscribes this body to it.
            androidx.compose.runtime.MutableIntState stateHolder = activity.getStateHolder();
            Integer step = stateHolder.getIntValue();
            // Bitwise OR is used, not ||, so both changed() calls always run; each records its
            // value in a slot, and skipping one would shift every later remembered read.
            boolean keysChanged = composer.changed(activity) | composer.changed(current.ordinal());
            Object trackingEffect = composer.rememberedValue();
            Object emptyComposerValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The tracker is rebuilt when the activity or the DDL ordinal changes, or on first
            // composition.
            if (keysChanged || trackingEffect == emptyComposerValue) {
                trackingEffect = new AvgLaunchTracker(activity, current, null);
                composer.updateRememberedValue(trackingEffect);
            }
            // Keyed by step, so each step change cancels the running effect and starts the
            // remembered tracker again.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(step, (kotlin.jvm.functions.Function2) trackingEffect, composer, 0);
            boolean titleStepChanged = composer.changed(stateHolder.getIntValue());
            Object titleRes = composer.rememberedValue();
            if (titleStepChanged || titleRes == emptyComposerValue) {
                int titleStep = stateHolder.getIntValue();
                // Step 0 gives title 1, step 1 gives title 2, and any other value, such as 2 or
                // -1, gives title 3.
                titleRes = titleStep != 0 ? titleStep != 1 ? R.string.start_avg_title_3 : R.string.start_avg_title_2
                        : R.string.start_avg_title_1;
                composer.updateRememberedValue(titleRes);
            }
            int titleResId = ((Number) titleRes).intValue();
            // Video box with the bottom gradient and the title
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            // Weight 1 with fill on a zero-height base gives this box all the height left after
            // the spacer and the footer.
            androidx.compose.ui.Modifier weightedModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(app.ui.compose.JvmCompose.height(fillWidth, 0), 1.0F, true);
            androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int compositionId2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slotTable2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, weightedModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, boxMeasurePolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, slotTable2, setSlotTable);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionId2)) {
                composer.updateRememberedValue(compositionId2); composer.apply(compositionId2, setCompositionId);
            }
            app.ui.compose.JvmCompose.set(composer, boxModifier, setModifier);
            boolean videoStepChanged = composer.changed(stateHolder.getIntValue());
            Object videoRes = composer.rememberedValue();
            // Recomputed only when the step changes or on first composition, with the same mapping
            // as the title: step 0 picks video 1, step 1 picks video 2, and any other value picks
            // video 3.
            if (videoStepChanged || videoRes == emptyComposerValue) {
                int videoStep = stateHolder.getIntValue();
                videoRes = videoStep != 0 ? videoStep != 1 ? R.raw.start_avg_video3 : R.raw.start_avg_video2 : R.raw.start_avg_video1;
                composer.updateRememberedValue(videoRes);
            }
            int videoResId = ((Number) videoRes).intValue();
            // Video layer
            androidx.compose.ui.Modifier fullSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            // Remembered with no keys, so one ChatActionHandler(1) is created on first composition
            // and reused as the graphics layer block from then on.
            Object layerBlock = composer.rememberedValue();
            if (layerBlock == emptyComposerValue) {
                layerBlock = new ChatActionHandler(1);
                composer.updateRememberedValue(layerBlock);
            }
            // The graphics layer wraps a full-size box, and the video inside is drawn within that
            // layer.
            androidx.compose.ui.Modifier layerModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fullSize, (kotlin.jvm.functions.Function1) layerBlock);
            androidx.compose.ui.layout.MeasurePolicy layerMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int compositionId3 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap slotTable3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier layerNodeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, layerModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            app.ui.compose.JvmCompose.set(composer, layerMeasurePolicy, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, slotTable3, setSlotTable);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionId3)) {
                composer.updateRememberedValue(compositionId3); composer.apply(compositionId3, setCompositionId);
            }
            app.ui.compose.JvmCompose.set(composer, layerNodeModifier, setModifier);
            // Renders the raw resource chosen for the step, filling the layer box.
            app.ui.RawAnimations.show(videoResId, 48, 0, androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), composer);
            // Closes the layer box; the gradient and title that follow are its siblings inside the
            // outer box and are drawn over it.
            composer.endNode();
            // A 100-high strip at the bottom blends from black with alpha 0 to opaque black,
            // giving the white title a dark backdrop.
            androidx.compose.ui.Modifier gradientHeight = app.ui.compose.JvmCompose.height(fillWidth, 100);
            androidx.compose.ui.Modifier gradientModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(gradientHeight, boxAlignment);
            long black = app.ui.compose.JvmCompose.black();
            long transparentBlack = app.ui.compose.JvmCompose.copyAlpha(black, 0.0F);
            androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.background(gradientModifier,
                    app.ui.compose.JvmCompose.verticalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{app.ui.compose.JvmCompose.boxColor(transparentBlack), app.ui.compose.JvmCompose.boxColor(black)})), null, 6), composer, 0);
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleResId, composer, 0);
            // The title is drawn last in the box, over the video and the gradient, at bottom
            // center in white 28sp text with a padding of 16 and 0.
            androidx.compose.ui.Modifier titleModifier = app.ui.compose.JvmCompose.padding(modifierCompanion, 16, 0.0F);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(28);
            androidx.compose.ui.text.font.FontFamily titleWeight = Typography.titleWeight;
            app.ui.compose.JvmCompose.Text(title, titleModifier, app.ui.compose.JvmCompose.white(), titleSize, null, null, titleWeight, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 3504,
                    0, 130480);
            // Closes the video box opened after the tracking effect.
            composer.endNode();
            // A fixed 33-high gap between the box and the footer.
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, 33), composer, 0);
            // Agreement footer
            String termsText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_of_service, composer, 0);
            String privacyText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0);
            String guidelinesText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.community_guidelines, composer, 0);
            String agreementText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.start_aid_agreement_policy_gudelines, new Object[]{}, composer, 0);
            boolean isFirstStep = stateHolder.getIntValue() == 0;
            // The keys are the localized labels, so the footer matches links by those exact
            // strings; two labels with the same text would leave only the later pair.
            Map links = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(termsText, "https://legal.example/useragreement.html"),
                    new kotlin.Pair<>(privacyText, "https://legal.example/privacy.html"),
                    new kotlin.Pair<>(guidelinesText, "https://legal.example/community-guidelines.html"));
            // The link handler is rebuilt only when the activity instance changes; it receives
            // just the activity, not the step state.
            boolean activityChanged = composer.changed(activity);
            Object linkClick = composer.rememberedValue();
            if (activityChanged || linkClick == emptyComposerValue) {
                linkClick = new MultiActionCallback2(activity, 2);
                composer.updateRememberedValue(linkClick);
            }
            kotlin.jvm.functions.Function1 onLinkClick = (kotlin.jvm.functions.Function1) linkClick;
            boolean activityChanged2 = composer.changed(activity);
            Object nextStep = composer.rememberedValue();
            if (activityChanged2 || nextStep == emptyComposerValue) {
                // The next-step action is rebuilt on the same rule and is built from the activity
                // alone.
                nextStep = new WaterColorNextAction2(activity, 0);
                composer.updateRememberedValue(nextStep);
            }
            // isFirstStep is true only at step 0. Because this body reads the activity's step
            // state, any change of the step recomposes it with a new title and video.
            activity.StartPageBottom(isFirstStep, agreementText, links, onLinkClick, (kotlin.jvm.functions.Function0) nextStep, composer, 262144);
            // Closes the root column.
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted page in place.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
