/*
 * Builds the padded body of the fix-old-photo start screen as a Compose column: a weighted box
 * holding the step's picture, a bottom gradient and the step title, then a spacer and the footer
 * that the activity draws. The step number comes from the activity's startStepState, so the
 * activity owns progress and this code only reads it. Reading that state during composition makes
 * a step change recompose the column. That restarts the LaunchedEffect keyed on the step and swaps
 * the image for the animation and title1 for title2. The footer handler and the next action are
 * remembered per activity instance.
 */
package app.start;


import app.theme.AppFonts;
import app.ui.RawAnimations;


import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity;

import java.util.Map;


import androidx.compose.material3.TextKt;

/**
 * Content of the fix-old-photo start screen: an image on the first step, an animation afterwards,
 * the step title and the agreement footer.
 */
public final class FixOldPhotoStartScreen implements kotlin.jvm.functions.Function3 {
    public final StartFixOldPhotoActivity activity;

    public FixOldPhotoStartScreen(StartFixOldPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // The runtime calls this with the content padding, the composer and a changed-flags
        // integer, in that order, and the casts follow that layout.
        androidx.compose.foundation.layout.PaddingValues padding = (androidx.compose.foundation.layout.PaddingValues) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(padding, "padding");
        // When the caller left the padding's flag bits unset, they are filled in here: 4 if the
        // padding instance differs from the one remembered last time, 2 if it is the same.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(padding) ? 4 : 2;
        }
        // The body runs unless the masked flags read 18, which marks the inputs as unchanged and
        // lets the group be skipped; bit 1, passed separately, forces execution.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Only the bottom part of the incoming padding is applied; top and sides are left at
            // zero.
            float bottomPadding = app.ui.compose.JvmCompose.calculateBottomPadding(padding);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(modifier, 0.0F, 0.0F, 0.0F, bottomPadding);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Layout nodes can only be emitted while an applier is present; invalidApplier throws
            // when there is none, so the throw that follows is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On the first composition a fresh layout node is created with the factory; on
            // recomposition the node already at this position is reused, and only its properties
            // are refreshed below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is kept in the slot table and pushed to the node only when
            // inserting or when it differs from the stored value, which spares a node update on
            // every recomposition.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(columnKey); composer.apply(columnKey, setKey);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, columnModifier, setModifier);
            StartFixOldPhotoActivity activity = this.activity;
            // The step counter belongs to the activity, so it outlives recompositions of this
            // code; reading it here subscribes the composition to its changes.
            androidx.compose.runtime.MutableIntState stepState = activity.startStepState;
            Integer step = stepState.getIntValue();
            // The effect object is remembered and rebuilt only when the activity instance changes,
            // so recompositions with the same activity reuse it.
            boolean activityChanged = composer.changed(activity);
            Object effect = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (activityChanged || effect == empty) {
                effect = new StartFixOldPhotoActivity.StepChangedEffect(activity);
                composer.updateRememberedValue(effect);
            }
            // Keyed on the step value: each change of step cancels the running effect and launches
            // it again under the new key.
            androidx.compose.runtime.EffectsKt.LaunchedEffect(step, (kotlin.jvm.functions.Function2) effect, composer, 0);
            // The title resource is remembered per step value: step 0 picks title1, and any other
            // value, for example 1 or 2, picks title2.
            boolean titleChanged = composer.changed(stepState.getIntValue());
            Object titleValue = composer.rememberedValue();
            if (titleChanged || titleValue == empty) {
                titleValue = stepState.getIntValue() == 0 ? R.string.start_fix_old_photo_title1 : R.string.start_fix_old_photo_title2;
                composer.updateRememberedValue(titleValue);
            }
            int titleRes = ((Number) titleValue).intValue();
            androidx.compose.ui.Modifier fill = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            float zero = 0;
            // Zero height plus weight 1 with fill lets the box take exactly the column height that
            // remains once the spacer and footer are measured.
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(app.ui.compose.JvmCompose.height(fill, zero), 1.0F, true);
            androidx.compose.ui.Alignment bottomAlignment = androidx.compose.ui.Alignment.Companion.getBottomCenter();
            // Box children default to bottom-center alignment, which places the title at the
            // bottom of the picture area.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(bottomAlignment, false);
            int boxKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxContentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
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
            app.ui.compose.JvmCompose.set(composer, boxPolicy, setPolicy);
            app.ui.compose.JvmCompose.set(composer, boxLocals, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                composer.updateRememberedValue(boxKey); composer.apply(boxKey, setKey);
            }
            app.ui.compose.JvmCompose.set(composer, boxContentModifier, setModifier);
            // First step shows a still image, later steps an animation
            if (stepState.getIntValue() == 0) {
                // The two branches use different group keys, so moving from step 0 to a later step
                // discards the image group and composes the animation fresh instead of reusing its
                // slots.
                composer.startReplaceGroup(-1712383782);
                // The image fills the box and is cropped to it; it has no content description.
                androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.start_fix_old_photo, composer, 0), null,
                        androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), null, androidx.compose.ui.layout.ContentScale.Companion.getCrop(), 0.0F, null,
                        composer, 25008, 104);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1711991322);
                // Later steps play the raw animation, clipped to a zero-radius rounded shape that
                // fills the box.
                RawAnimations.show(R.raw.start_fix_old_photo, 48, 0,
                        androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F), app.ui.compose.JvmCompose.RoundedCornerShape(zero)), composer);
                composer.endReplaceGroup();
            }
            // This strip is drawn after the picture and is 100 high at the bottom of the box. It
            // fades from transparent to black, and the title drawn after it sits on top.
            androidx.compose.ui.Modifier gradientArea = app.ui.compose.JvmCompose.height(fill, 100);
            androidx.compose.ui.Modifier gradientModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(gradientArea,
                    bottomAlignment);
            long gradientColor = app.ui.compose.JvmCompose.black();
            long transparentColor = app.ui.compose.JvmCompose.copyAlpha(gradientColor, 0.0F);
            androidx.compose.foundation.layout.BoxKt.Box(app.ui.compose.JvmCompose.background(gradientModifier,
                    app.ui.compose.JvmCompose.verticalGradient(kotlin.collections.CollectionsKt.listOf(new androidx.compose.ui.graphics.Color[]{app.ui.compose.JvmCompose.boxColor(transparentColor), app.ui.compose.JvmCompose.boxColor(gradientColor)})),
                    null, 6), composer, 0);
            // The title is resolved from the remembered resource id and drawn white at 28 sp in
            // the headline font, with 16 of horizontal padding.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composer, 0);
            androidx.compose.ui.Modifier titleModifier = app.ui.compose.JvmCompose.padding(modifier, 16, 0.0F);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(28);
            androidx.compose.ui.text.font.FontFamily titleFont = AppFonts.headline;
            app.ui.compose.JvmCompose.Text(title, titleModifier, app.ui.compose.JvmCompose.white(), titleSize, null, null, titleFont, 0L, null, app.ui.compose.JvmCompose.boxTextAlign(3), 0L, 0, false, 0,
                    0, null, null, composer, 3504, 0, 130480);
            // Closes the box node; the spacer and footer that follow become children of the
            // column.
            composer.endNode();
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifier, 33), composer, 0);
            String termsOfService = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.terms_of_service, composer, 0);
            String privacyPolicy = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.privacy_policy, composer, 0);
            String communityGuidelines = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.community_guidelines, composer, 0);
            // The agreement string is resolved with an empty format-argument array; the three link
            // texts are resolved separately and serve only as keys of the link map.
            String agreementText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.start_aid_agreement_policy_gudelines, new Object[]{}, composer, 0);
            boolean firstStep = stepState.getIntValue() == 0;
            // Maps each displayed link text to its page. The keys are localized strings, so if two
            // of them resolved to the same text, the later pair would replace the earlier one.
            Map links = kotlin.collections.MapsKt.mapOf(new kotlin.Pair<>(termsOfService, "https://app.example/useragreement.html"),
                    new kotlin.Pair<>(privacyPolicy, "https://app.example/privacy.html"),
                    new kotlin.Pair<>(communityGuidelines, "https://app.example/community-guidelines.html"));
            // The footer handler and the next action are each remembered and rebuilt only when the
            // activity instance changes, so the footer receives the same objects across
            // recompositions.
            boolean handlerChanged = composer.changed(activity);
            Object footerHandler = composer.rememberedValue();
            if (handlerChanged || footerHandler == empty) {
                footerHandler = new FixOldPhotoFooterHandler(activity, 0);
                composer.updateRememberedValue(footerHandler);
            }
            kotlin.jvm.functions.Function1 onFooter = (kotlin.jvm.functions.Function1) footerHandler;
            boolean nextChanged = composer.changed(activity);
            Object nextAction = composer.rememberedValue();
            if (nextChanged || nextAction == empty) {
                nextAction = new StartFixOldPhotoAction(activity, 0);
                composer.updateRememberedValue(nextAction);
            }
            // firstStep tells the footer whether step 0 is showing; the footer handler takes one
            // argument and the next action none.
            activity.FixOldPhotoStartPageBottom(firstStep, agreementText, links, onFooter, (kotlin.jvm.functions.Function0) nextAction, composer, 262144);
            // Closes the outer column node opened at the start of the body.
            composer.endNode();
        } else {
            // With unchanged inputs, the previous output of this group is kept without emitting
            // anything again.
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
