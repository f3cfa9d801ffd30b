/*
 * Builds the StartPE onboarding page as a Compose content lambda that takes the scaffold padding,
 * the Composer and the changed flags. It emits a column padded only at the bottom. The column
 * holds a box that takes the remaining height with an image, a transparent-to-white gradient and a
 * title, then a ResultBottomBar and the privacy footer rendered by the activity. A remembered
 * MutableIntState holds the step: it picks the title and image, keys a LaunchedEffect running a
 * StartContentTrackingCoroutine, and is handed to the link-click and next-step callbacks. The DDL
 * type chooses between the test image pair and the standard one.
 */
package app.start;



import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.constants.DDL;
import com.lansalix.ai.chat.ui.start.StartPEActivity;
import com.lansalix.ai.chat.ui.start.StartPEActivity.StartContentTrackingCoroutine;

import app.filter.MultiActionCallback;

import fu.ResultBottomBar;

import app.theme.Typography;

import java.util.Map;


import androidx.compose.material3.TextKt;

public final class StartPEContent2 implements kotlin.jvm.functions.Function3 {

    /**
     * Picks the image pair, and its ordinal decides when the tracking coroutine is rebuilt.
     */
    public final DDL type;
    public final StartPEActivity activity;

    public StartPEContent2(DDL type, StartPEActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.PaddingValues paddingValues = (androidx.compose.foundation.layout.PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        int stability = StartPEActivity.STABILITY;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // Bits 1 and 2 (mask 6) carry what the caller knows about the padding; when they are 0,
        // the instance is compared here and 4 (changed) or 2 (unchanged) is ORed in.
        if ((intValue & 6) == 0) {
            intValue |= composer.changedInstance(paddingValues) ? 4 : 2;
        }
        // Masking with 0x13 gives 18 only when the padding is unchanged, bit 4 is set and bit 0 is
        // clear, and only then may shouldExecute skip. For example, flags 18 give 18 and may skip,
        // while flags 20 give 16 and the body runs.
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
            // invalidApplier throws, so the throw after it is never reached; the same guard
            // precedes the nested box node below.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // First composition creates a new layout node from the factory, and recomposition
            // reuses the existing one. Each startReusableNode here is matched by an endNode, and
            // the root column's endNode is the last one in this branch.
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
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered one, which spares a node update otherwise.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositionId)) {
                composer.updateRememberedValue(compositionId); composer.apply(compositionId, setCompositionId);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, materializedModifier, setModifier);
            // Remembered slots are read by position, so every
            // rememberedValue/updateRememberedValue pair below must keep its order; inserting or
            // removing one shifts which cached object each later read gets. This slot holds the
            // step, created as 0 on first composition and kept across recompositions.
            Object remembered = composer.rememberedValue();
            Object emptyComposerValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (remembered == emptyComposerValue) {
                remembered = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableIntState stateHolder = (androidx.compose.runtime.MutableIntState) remembered;
            // Reading the state here subscribes this body to it, and the boxed value becomes the
            // LaunchedEffect key.
            Integer step = stateHolder.getIntValue();
            DDL ddl = this.type;
            boolean typeChanged = composer.changed(ddl.ordinal());
            Object trackingEffect = composer.rememberedValue();
            // Rebuilt only when the type's ordinal changes or on first composition; the state
            // holder passed in is the same remembered object each time.
            if (typeChanged || trackingEffect == emptyComposerValue) {
                trackingEffect = new StartContentTrackingCoroutine(ddl, stateHolder, null);
                composer.updateRememberedValue(trackingEffect);
            }
            // Each change of step cancels the running effect and starts the remembered coroutine
            // again.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(step, (kotlin.jvm.functions.Function2) trackingEffect, composer, 0);
            boolean titleStepChanged = composer.changed(stateHolder.getIntValue());
            Object titleRes = composer.rememberedValue();
            if (titleStepChanged || titleRes == emptyComposerValue) {
                // Step 0 gives title1, and any other value, such as 1 or 2, gives title2.
                titleRes = stateHolder.getIntValue() == 0 ? R.string.start_pe_title1 : R.string.start_pe_title2;
                composer.updateRememberedValue(titleRes);
            }
            int titleResId = ((Number) titleRes).intValue();
            boolean imageStepChanged = composer.changed(stateHolder.getIntValue());
            Object imageRes = composer.rememberedValue();
            // The cached drawable id is keyed only on the step, so it is recomputed only on first
            // composition or when the step changes.
            if (imageStepChanged || imageRes == emptyComposerValue) {
                int drawableId;
                // HIGH_RESOLUTION_TEST uses the test pair and every other type uses the standard
                // pair; within either pair, step 0 takes the first image and any other step takes
                // the second.
                switch (this.type) {
                    default:
                        drawableId = stateHolder.getIntValue() == 0 ? R.drawable.start_hd_img1 : R.drawable.start_hd_img2;
                        break;
                    case HIGH_RESOLUTION_TEST:
                        drawableId = stateHolder.getIntValue() == 0 ? R.drawable.start_hd_test_img1 : R.drawable.start_hd_test_img2;
                        break;
                }
                imageRes = drawableId;
                composer.updateRememberedValue(imageRes);
            }
            int imageResId = ((Number) imageRes).intValue();
            // Image box with the bottom gradient and the title
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            // Weight 1 with fill on a zero-height base makes this box take all the height left
            // after the bottom bar and the footer.
            androidx.compose.ui.Modifier weightedModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(app.ui.compose.JvmCompose.height(fillWidth, 0), 1.0F, true);
            androidx.compose.ui.Alignment boxAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            // The same bottom-center alignment lays out the box content and later aligns the
            // gradient strip.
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
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(imageResId, composer, 0), null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), null,
                    androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null, composer, 25008, 104);
            // A 100-high strip at the bottom blends from black with alpha 0 to white, so the lower
            // edge of the image fades to white under the title.
            androidx.compose.ui.Modifier gradientHeight = app.ui.compose.JvmCompose.height(fillWidth, 100);
            androidx.compose.ui.Modifier gradientModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(gradientHeight, boxAlignment);
            long black = app.ui.compose.JvmCompose.black();
            long transparentBlack = app.ui.compose.JvmCompose.copyAlpha(black, 0.0F);
            androidx.compose.ui.graphics.Color startColor = app.ui.compose.JvmCompose.boxColor(transparentBlack);
            long white = app.ui.compose.JvmCompose.white();
            androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.background(gradientModifier, app.ui.compose.JvmCompose.verticalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{startColor, app.ui.compose.JvmCompose.boxColor(white)})),
                    null, 6), composer, 0);
            // Drawn after the image and the gradient, so it sits on top of them at the box's
            // bottom center, in black 28sp text.
            app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(titleResId, composer, 0), null, black, androidx.compose.ui.unit.TextUnitKt.getSp(28), null, null, Typography.titleWeight, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0,
                    false, 0, 0, null, null, composer, 3456, 0, 130482);
            // Closes the image box; the bottom bar and the footer that follow are its siblings in
            // the column.
            composer.endNode();
            ResultBottomBar.Content(app.ui.compose.JvmCompose.height(modifierCompanion, 33), composer);
            // Agreement footer
            String termsText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_of_service, composer, 0);
            String privacyText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0);
            String guidelinesText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.community_guidelines, composer, 0);
            // The agreement string is formatted with no arguments.
            String agreementText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.start_aid_agreement_policy_gudelines, new Object[]{}, composer, 0);
            boolean isFirstStep = stateHolder.getIntValue() == 0;
            // The keys are the localized link labels, so the footer matches links by those exact
            // strings; if two labels resolve to the same text, mapOf keeps only the later pair.
            Map links = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(termsText, "https://legal.example/useragreement.html"),
                    new kotlin.Pair<>(privacyText, "https://legal.example/privacy.html"),
                    new kotlin.Pair<>(guidelinesText, "https://legal.example/community-guidelines.html"));
            // The link handler is rebuilt only when the activity instance changes; the state
            // holder needs no key because it is the same remembered object.
            boolean activityChanged = composer.changed(this.activity);
            Object linkClick = composer.rememberedValue();
            androidx.compose.runtime.MutableIntState linkState = stateHolder;
            if (activityChanged || linkClick == emptyComposerValue) {
                linkClick = new MultiActionCallback(1, this.activity, linkState);
                composer.updateRememberedValue(linkClick);
            }
            kotlin.jvm.functions.Function1 onLinkClick = (kotlin.jvm.functions.Function1) linkClick;
            boolean activityChanged2 = composer.changed(this.activity);
            Object nextStep = composer.rememberedValue();
            if (activityChanged2 || nextStep == emptyComposerValue) {
                // The next-step handler follows the same rule and receives the activity and the
                // shared step state.
                nextStep = new StartPEStepHandler(this.activity, linkState);
                composer.updateRememberedValue(nextStep);
            }
            // isFirstStep is true only at step 0 and turns false as soon as the step leaves 0.
            this.activity.renderPrivacyBottom(isFirstStep, agreementText, links, onLinkClick, (kotlin.jvm.functions.Function0) nextStep, composer, 262144);
            // Closes the root column opened at the top of this branch.
            composer.endNode();
        } else {
            // Skipping keeps everything emitted by the previous composition.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
