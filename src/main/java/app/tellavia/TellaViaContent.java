/*
 * Draws the style fusion flow as a three-step wizard inside the insets it is given. It reads step,
 * config and promptSuggestions from TellaViaState to pick which step body to draw, and it
 * forwards every user action to a callback from the constructor. The title bar icons and the
 * button's two click handlers are small separate objects: CloseButton, BackButton,
 * ShowInputHintAction and ConfirmAction. The layout is an outer column holding the title bar, the
 * step indicator, a weighted body and the primary button, all of them reading the same
 * layoutState.
 */
package app.tellavia;

import android.content.Context;


import app.common.AspectRatioMeasurePolicy;
import app.preview.ImagePreviewKt;
import app.jaltaren.AidRequestConfig;
import app.theme.AppColors;
import app.theme.Typography;
import app.ui.compose.ComposeExtKt;
import app.ui.compose.KeyboardHider;
import app.ui.compose.ModifierExtKt;
import app.ui.compose.StepIndicatorKt;


import com.lansalix.ai.chat.assistant.robot.R;

import content.catalog.MediaResource;


import java.util.List;


import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;

// Body of the style fusion screen: title bar, step indicator, the content of the
// current step and the continue/generate button at the bottom.
public final class TellaViaContent implements kotlin.jvm.functions.Function3 {
    /**
     * Source of step, config, promptSuggestions and isNextEnabled(). It is also handed to
     * BackButton and ShowInputHintAction, so the icon and the hint toast follow the same step
     * value as this screen.
     */
    public final TellaViaState viewModel;
    /**
     * Used only on the last step: o0 is applied to the inset value and P0 to the clamped leftover
     * height.
     */
    public final androidx.compose.ui.unit.Density density;
    /**
     * Only passed to ShowInputHintAction for its toast; a change in it also causes that action to
     * be rebuilt.
     */
    public final Context context;
    /**
     * Despite the field name this is a KeyboardHider; ConfirmAction calls hide() on it before
     * anything else.
     */
    public final KeyboardHider session;
    /**
     * Not read by this class apart from the change check; it goes to ConfirmAction, which calls
     * p(true) on it before running onGenerate.
     */
    public final androidx.compose.ui.focus.FocusManager loadingState;
    /**
     * Run last by ConfirmAction, after the keyboard is hidden and p(true) has been called.
     */
    public final kotlin.jvm.functions.Function0 onGenerate;
    /**
     * Handed to CloseButton, which binds it to the click of the close icon.
     */
    public final kotlin.jvm.functions.Function0 onClose;
    /**
     * Colours read here: textPrimary for titles, cardBackground and borderColor for the step 0
     * card, tipBackground and tipText for the tips chip; iconTint is read by the two title bar
     * buttons.
     */
    public final AppColors theme;
    /**
     * Handed to BackButton, which draws a clickable icon only while step is above zero.
     */
    public final kotlin.jvm.functions.Function0 onBack;
    /**
     * Compared with layoutState.s() only on the last step to size the body's bottom padding.
     */
    public final int availableHeight;
    /**
     * Its s() value is subtracted from availableHeight on the last step, and it is the input of
     * the AspectRatioMeasurePolicy placed on the primary button.
     */
    public final androidx.compose.runtime.MutableIntState layoutState;
    /**
     * Passed to RoomExamples on step 0, together with TellaViaComposablesKt.presetIds.
     */
    public final kotlin.jvm.functions.Function1 onExampleSelected;
    /**
     * Used on step 1 by AddReferenceCard when no references exist and by ReferenceImageRow
     * otherwise.
     */
    public final kotlin.jvm.functions.Function0 onAddReference;
    /**
     * Given only to ReferenceImageRow, so it is wired up only while config.referenceImages is
     * non-empty.
     */
    public final kotlin.jvm.functions.Function1 onRemoveReference;
    /**
     * Items for StyleExamples, which is shown on step 1 only while fewer than 10 references are
     * held.
     */
    public final List menuItems;
    /**
     * onStyleSelect and onAddClick are both passed to StyleExamples on step 1 and are used nowhere
     * else.
     */
    public final kotlin.jvm.functions.Function1 onStyleSelect;
    public final kotlin.jvm.functions.Function0 onAddClick;
    /**
     * Receives edits from PromptInput on the last step.
     */
    public final kotlin.jvm.functions.Function1 onPromptChange;
    /**
     * Click of the tips chip in the corner of the step 0 card; that chip exists only in the branch
     * where kotlin.text.StringsKt.isBlank(config.file) is true.
     */
    public final kotlin.jvm.functions.Function0 onTipsClick;
    /**
     * Delete handler given to ImageWithDelete on step 0, in the branch where
     * kotlin.text.StringsKt.isBlank(config.file) is false.
     */
    public final kotlin.jvm.functions.Function0 onRemoveRoomImage;
    /**
     * Click of the AddImageButton inside the step 0 card.
     */
    public final kotlin.jvm.functions.Function0 onAddImage;

    /**
     * Only stores its arguments; all drawing happens in j, which runs again with the same stored
     * values on every call.
     */
    public TellaViaContent(TellaViaState viewModel, androidx.compose.ui.unit.Density density, Context context, KeyboardHider session,
            androidx.compose.ui.focus.FocusManager loadingState, kotlin.jvm.functions.Function0 onGenerate, kotlin.jvm.functions.Function0 onClose, AppColors theme, kotlin.jvm.functions.Function0 onBack,
            int availableHeight, androidx.compose.runtime.MutableIntState layoutState, kotlin.jvm.functions.Function1 onExampleSelected, kotlin.jvm.functions.Function0 onAddReference,
            kotlin.jvm.functions.Function1 onRemoveReference, List menuItems, kotlin.jvm.functions.Function1 onStyleSelect, kotlin.jvm.functions.Function0 onAddClick,
            kotlin.jvm.functions.Function1 onPromptChange, kotlin.jvm.functions.Function0 onTipsClick, kotlin.jvm.functions.Function0 onRemoveRoomImage, kotlin.jvm.functions.Function0 onAddImage) {
        this.viewModel = viewModel;
        this.density = density;
        this.context = context;
        this.session = session;
        this.loadingState = loadingState;
        this.onGenerate = onGenerate;
        this.onClose = onClose;
        this.theme = theme;
        this.onBack = onBack;
        this.availableHeight = availableHeight;
        this.layoutState = layoutState;
        this.onExampleSelected = onExampleSelected;
        this.onAddReference = onAddReference;
        this.onRemoveReference = onRemoveReference;
        this.menuItems = menuItems;
        this.onStyleSelect = onStyleSelect;
        this.onAddClick = onAddClick;
        this.onPromptChange = onPromptChange;
        this.onTipsClick = onTipsClick;
        this.onRemoveRoomImage = onRemoveRoomImage;
        this.onAddImage = onAddImage;
    }

    /**
     * Called with the insets, the composer and the changed flags, in that order, and always
     * returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o3) {
        androidx.compose.foundation.layout.PaddingValues insets = (androidx.compose.foundation.layout.PaddingValues) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int $changed = (Integer) o3;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(insets, "insets");
        // If neither bit of mask 6 was set by the caller, one is filled in from
        // composer.changedInstance(insets): 4 when it returns true, otherwise 2. A value already set by the
        // caller is kept.
        if (($changed & 6) == 0) {
            $changed |= composer.changedInstance(insets) ? 4 : 2;
        }
        // The second argument is false only when $changed & 0x13 equals 18. For example, 16 with N
        // false becomes 18 and gives false; 16 with N true becomes 20, masks to 16 and gives true.
        if (composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The outer column takes width fraction 1.0F and is padded by the insets; it is then
            // wrapped once more with j1.t1_2 built from the same insets.
            androidx.compose.ui.Modifier insetsPadding = androidx.compose.foundation.layout.PaddingKt.padding(
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F), insets);
            androidx.compose.ui.modifier.ProvidableModifierLocal<androidx.compose.foundation.layout.WindowInsets> consumedInsetsLocal = androidx.compose.foundation.layout.WindowInsetsPaddingKt.getModifierLocalConsumedWindowInsets();
            androidx.compose.ui.Modifier statusBarsPadding = androidx.compose.foundation.layout.WindowInsetsPaddingKt.consumeWindowInsets(insetsPadding, insets);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            // arrangement and horizontalAlignment are reused for the inner body column below, so
            // both columns use the same arrangement and alignment.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier imePadding = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, statusBarsPadding);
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
            kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            app.ui.compose.JvmCompose.set(composer, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setCompositionLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap, setCompositionLocalMap);
            kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash setter runs only when composer.getInserting() is true or the stored value differs
            // from compositeKeyHash. The same check, F, G-or-r and setter sequence is repeated for
            // every layout node in this method.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash); composer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            app.ui.compose.JvmCompose.set(composer, imePadding, setModifier);
            AppColors theme = this.theme;
            TellaViaState viewModel = this.viewModel;
            // TitleBar takes the title and two lambdas built with fixed numbers. The back lambda
            // also receives viewModel so it can leave the slot empty on step 0.
            ComposeExtKt.TitleBarWithLeading(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_title, composer, 0),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1613596192, true, new CloseButton(this.onClose, theme), composer, 54),
                    (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(749413823, true, new BackButton(viewModel, this.onBack, theme), composer, 54), composer, 432, 0);
            float horizontalPadding = 16;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, horizontalPadding), composer, 0);
            // step and config are read once into locals, so the title, the body branch, the bottom
            // padding and the button text below all use the same values.
            int currentStep = viewModel.step;
            AidRequestConfig config = viewModel.config;
            // 3 is the number of steps. Steps 0 and 1 are the image steps, and the branches below
            // treat any other value as the prompt step.
            StepIndicatorKt.StepIndicator(currentStep, 3, horizontalPadding, null, composer, 432, 8);
            float sectionSpacing = 24;
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, sectionSpacing), composer, 0);
            composer.startMovableGroup(1553930577, currentStep);
            androidx.compose.ui.Modifier weightedModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true);
            androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            androidx.compose.ui.Modifier bodyModifier = weightedModifier.then(fillElement);
            androidx.compose.runtime.MutableIntState layoutState = this.layoutState;
            // On the last step the content is padded by the available height minus the measured height and the inset.
            float bottomPadding;
            // Worked example: availableHeight 2000 and s() 1400 leave 600; if o0 of the inset
            // gives 150, safeHeight is 450 and P0(450) becomes the padding. With s() at 2100,
            // safeHeight is negative and P0(0) is used instead.
            if (currentStep == 2) {
                int measuredHeight = layoutState.getIntValue();
                int remainingHeight = this.availableHeight - measuredHeight;
                float insetValue = app.ui.compose.JvmCompose.calculateBottomPadding(insets);
                androidx.compose.ui.unit.Density density = this.density;
                int safeHeight = remainingHeight - app.ui.compose.JvmCompose.roundToPx(density, insetValue);
                bottomPadding = app.ui.compose.JvmCompose.toDp(density, safeHeight < 0 ? 0 : safeHeight);
            } else {
                bottomPadding = 0;
            }
            // Only the fourth padding argument is nonzero, so bottomPadding is applied at a single
            // edge of the body.
            androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(app.ui.compose.JvmCompose.padding(bodyModifier, 0.0F, 0.0F, 0.0F, bottomPadding), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier imePadding2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, scrollModifier);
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
            app.ui.compose.JvmCompose.set(composer, columnMeasurePolicy2, setMeasurePolicy);
            app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap2, setCompositionLocalMap);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                composer.updateRememberedValue(compositeKeyHash2); composer.apply(compositeKeyHash2, setCompositeKeyHash);
            }
            app.ui.compose.JvmCompose.set(composer, imePadding2, setModifier);
            // Step 0 uses the upload-room title, step 1 the upload-reference title, and any other
            // step the inspiration title.
            int titleRes = currentStep == 0 ? R.string.style_fusion_upload_room
                    : currentStep == 1 ? R.string.style_fusion_upload_reference : R.string.style_fusion_inspiration;
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(titleRes, composer, 0);
            androidx.compose.ui.Modifier hMod = app.ui.compose.JvmCompose.padding(modifierCompanion, horizontalPadding, 0.0F);
            long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
            androidx.compose.ui.text.font.FontFamily titleWeight = Typography.titleWeight;
            app.ui.compose.JvmCompose.Text(title, hMod, theme.textPrimary, titleSize, null, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3120, 0, 130992);
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, horizontalPadding), composer, 0);
            // Step 0 falls through to the outer else, step 1 to the inner else, and every other
            // step to the prompt input.
            if (currentStep != 0) {
                if (currentStep != 1) {
                    composer.startReplaceGroup(-1538033240);
                    String prompt = config.prompt;
                    // A null prompt is replaced by an empty string, so PromptInput never receives
                    // null.
                    String str = prompt == null ? "" : prompt;
                    androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(modifierCompanion, horizontalPadding, 0.0F);
                    androidx.compose.ui.Modifier filledModifier = paddedModifier.then(fillElement);
                    androidx.compose.ui.Modifier inputModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(filledModifier,
                            1.0F, false);
                    List<String> suggestions = viewModel.sensitiveWords;
                    TellaViaComposablesKt.PromptInput(str, this.onPromptChange, inputModifier, false, suggestions,
                            composer, 384, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-435251052);
                    // With an empty reference list a single add card is shown; otherwise
                    // ReferenceImageRow lists the images and receives both the add and remove
                    // callbacks.
                    boolean noReferences = config.referenceImages.isEmpty();
                    kotlin.jvm.functions.Function0 onAddReference = this.onAddReference;
                    if (noReferences) {
                        composer.startReplaceGroup(-435196275);
                        String t1 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_add_reference, composer, 0);
                        String t2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_reference_description, composer, 0);
                        androidx.compose.ui.Modifier hMod2 = app.ui.compose.JvmCompose.padding(modifierCompanion, horizontalPadding, 0.0F);
                        TellaViaComposablesKt.EmptyReferenceCard(t1, t2, onAddReference, hMod2, composer, 3072);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-434939223);
                        List<MediaResource> references = config.referenceImages;
                        TellaViaSectionsKt.ReferenceImageRow(references, onAddReference, this.onRemoveReference,
                                app.ui.compose.JvmCompose.padding(modifierCompanion, horizontalPadding, 0.0F),
                                composer, 0);
                        composer.endReplaceGroup();
                    }
                    // The examples are shown only below 10 references: 9 references still show
                    // StyleExamples after a 30 spacer, while 10 or more show nothing beneath the
                    // row.
                    if (config.referenceImages.size() < 10) {
                        composer.startReplaceGroup(-434648350);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, 30), composer, 0);
                        TellaViaSectionsKt.StyleExamples(this.menuItems, this.onAddClick, this.onStyleSelect, null,
                                composer, 0, 8);
                    } else {
                        composer.startReplaceGroup(-442582676);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-437659876);
                // The step 0 card fills the padded width. The same cornerRadius of 12 shapes both
                // the background and the dashed border, so the two outlines match.
                androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(
                        app.ui.compose.JvmCompose.padding(modifierCompanion, horizontalPadding, 0.0F)
                                .then(fillElement),
                        1.0F, false);
                long cardBackground = theme.cardBackground;
                float cornerRadius = 12;
                androidx.compose.ui.Modifier backgroundModifier = app.ui.compose.JvmCompose.background(cardModifier,
                        cardBackground, app.ui.compose.JvmCompose.RoundedCornerShape(cornerRadius));
                androidx.compose.ui.Modifier borderModifier = ModifierExtKt.dashedBorder(backgroundModifier, 1,
                        theme.borderColor, 8, 9, app.ui.compose.JvmCompose.RoundedCornerShape(cornerRadius));
                // The card is a box whose content is placed by Alignment.Companion.getCenter(); the tips chip instead
                // aligns itself to topEnd through its own modifier.
                androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int compositeKeyHash3 = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier imePadding3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, borderModifier);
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
                app.ui.compose.JvmCompose.set(composer, boxMeasurePolicy, setMeasurePolicy);
                app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap3, setCompositionLocalMap);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                    composer.updateRememberedValue(compositeKeyHash3); composer.apply(compositeKeyHash3, setCompositeKeyHash);
                }
                app.ui.compose.JvmCompose.set(composer, imePadding3, setModifier);
                // When kotlin.text.StringsKt.isBlank(config.file) holds, the card shows a heading, a description,
                // an add button and a tips chip. Otherwise it shows config.file through
                // ImageWithDelete, which is wired to onRemoveRoomImage.
                if (kotlin.text.StringsKt.isBlank(config.file)) {
                    composer.startReplaceGroup(615900609);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int compositeKeyHash4 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier imePadding5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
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
                    app.ui.compose.JvmCompose.set(composer, rowMeasurePolicy, setMeasurePolicy);
                    app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap4, setCompositionLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash4)) {
                        composer.updateRememberedValue(compositeKeyHash4); composer.apply(compositeKeyHash4, setCompositeKeyHash);
                    }
                    app.ui.compose.JvmCompose.set(composer, imePadding5, setModifier);
                    String t12 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_start_room, composer, 0);
                    long startSize = androidx.compose.ui.unit.TextUnitKt.getSp(16);
                    // The heading reuses titleWeight at size 16 to match the step title, while the
                    // description below uses bodyWeight at size 14.
                    app.ui.compose.JvmCompose.Text(t12, null, theme.textPrimary, startSize, null, null, titleWeight, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 3072, 0, 130994);
                    String t22 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_room_description, composer, 0);
                    androidx.compose.ui.text.font.FontFamily bodyWeight = Typography.bodyWeight;
                    long descriptionSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                    app.ui.compose.JvmCompose.Text(t22, null, theme.textPrimary, descriptionSize, null, null, bodyWeight, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 3072, 0, 130994);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, sectionSpacing), composer, 0);
                    TellaViaComposablesKt.AddImageButton(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.add_a_image, composer, 0), this.onAddImage,
                            null, composer, 0, 4);
                    composer.endNode();
                    androidx.compose.ui.Alignment topEnd = androidx.compose.ui.Alignment.Companion.getTopEnd();
                    float tipPadding = 10;
                    // Chip modifier, from the inside out: aligned to topEnd, padded 10 at the top
                    // and end, clipped with radius 14, given 28 through g_2.d, filled with
                    // tipBackground, made clickable without a ripple to onTipsClick, and finally
                    // padded with 7 and 2.
                    androidx.compose.ui.Modifier tipModifier = app.ui.compose.JvmCompose.padding(ModifierExtKt.noRippleClickable(app.ui.compose.JvmCompose.background(
                                    app.ui.compose.JvmCompose.height(androidx.compose.ui.draw.ClipKt.clip(
                                            app.ui.compose.JvmCompose.padding(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion, topEnd), 0.0F, tipPadding, tipPadding, 0.0F),
                                            app.ui.compose.JvmCompose.RoundedCornerShape(14)), 28),
                                    theme.tipBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), this.onTipsClick), 7, 0.0F, 2, 0.0F);
                    androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int compositeKeyHash5 = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier foregroundModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tipModifier);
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
                    app.ui.compose.JvmCompose.set(composer, rowMeasurePolicy2, setMeasurePolicy);
                    app.ui.compose.JvmCompose.set(composer, currentCompositionLocalMap5, setCompositionLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash5)) {
                        composer.updateRememberedValue(compositeKeyHash5); composer.apply(compositeKeyHash5, setCompositeKeyHash);
                    }
                    app.ui.compose.JvmCompose.set(composer, foregroundModifier, setModifier);
                    String t3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.tips, composer, 0);
                    app.ui.compose.JvmCompose.Text(t3, null, theme.tipText, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, bodyWeight, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 130994);
                    app.ui.compose.JvmCompose.Icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R.drawable.ic_new_photo_tip, composer, 0), null, null, app.ui.compose.JvmCompose.unspecified(), composer, 3120,
                            4);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(617398839);
                    ImagePreviewKt.ImageWithDelete(config.file, this.onRemoveRoomImage, composer, 0);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, 30), composer, 0);
                // The room presets appear under the card on step 0 in both branches, whether or
                // not a room image is set.
                TellaViaComposablesKt.SampleSection(TellaViaComposablesKt.getPresetIds(),
                        androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_room_examples, composer, 0), this.onExampleSelected, androidx.compose.ui.Modifier.Companion,
                        composer, 0);
                composer.endReplaceGroup();
            }
            androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(modifierCompanion, 20), composer, 0);
            composer.endNode();
            composer.endMovableGroup();
            // The last step shows the generate label; steps 0 and 1 show continue.
            int stepRes = currentStep == 2 ? R.string.btn_generate : R.string.sub_continue;
            String btnText = androidx.compose.ui.res.StringResources_androidKt.stringResource(stepRes, composer, 0);
            Object rememberedValue = composer.rememberedValue();
            Object emptyValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // AspectRatioMeasurePolicy is created only when composer.rememberedValue() returns emptyValue. After
            // that the stored instance is reused on every later pass, and it is applied before the
            // horizontal padding.
            if (rememberedValue == emptyValue) {
                rememberedValue = new AspectRatioMeasurePolicy(layoutState, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.ui.Modifier buttonModifier = app.ui.compose.JvmCompose.padding(androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifierCompanion, (kotlin.jvm.functions.Function1) rememberedValue), horizontalPadding);
            // nextEnabled goes to PrimaryButton together with both actions: ShowInputHintAction
            // and ConfirmAction.
            boolean nextEnabled = viewModel.isNextEnabled();
            long buttonTextSize = androidx.compose.ui.unit.TextUnitKt.getSp(19);
            boolean changed = composer.changed(viewModel);
            Context context = this.context;
            boolean changed2 = changed | composer.changed(context);
            Object rememberedValue2 = composer.rememberedValue();
            // ShowInputHintAction is rebuilt when composer.changed reports true for viewModel or for
            // context, or when nothing is stored yet; otherwise the stored action is reused.
            if (changed2 || rememberedValue2 == emptyValue) {
                rememberedValue2 = new ShowInputHintAction(viewModel, context);
                composer.updateRememberedValue(rememberedValue2);
            }
            kotlin.jvm.functions.Function0 onDisabledClick = (kotlin.jvm.functions.Function0) rememberedValue2;
            KeyboardHider keyboardHider = this.session;
            boolean changed3 = composer.changed(keyboardHider);
            androidx.compose.ui.focus.FocusManager focusController = this.loadingState;
            boolean changed4 = changed3 | composer.changed(focusController);
            kotlin.jvm.functions.Function0 onGenerate = this.onGenerate;
            boolean changed5 = changed4 | composer.changedInstance(onGenerate);
            Object rememberedValue3 = composer.rememberedValue();
            // ConfirmAction is rebuilt when the C checks on the keyboard hider or the controller,
            // or the N check on onGenerate, report true, or when nothing is stored yet. This keeps
            // its three captured values matching the current fields.
            if (changed5 || rememberedValue3 == emptyValue) {
                rememberedValue3 = new ConfirmAction(keyboardHider, focusController, onGenerate);
                composer.updateRememberedValue(rememberedValue3);
            }
            ComposeExtKt.PrimaryButton(btnText, buttonModifier, nextEnabled, false, 0L, 0L, null, onDisabledClick,
                    buttonTextSize, 0.0F, (kotlin.jvm.functions.Function0) rememberedValue3, composer, 100663344, 0, 632);
            composer.endNode();
        } else {
            // When shouldExecute returns false, this branch emits nothing and calls only composer.skipToGroupEnd().
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
