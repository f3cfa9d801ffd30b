/*
 * Builds the body of a modal bottom sheet whose layout is picked by the string held in modeState.
 * The value "prompt" shows a scrolling prompt editor with a regenerate button. The value
 * "references" shows a horizontal row and a grid for choosing up to ten reference items, plus an
 * apply button. Any other value shows two clickable summary cards above the regenerate button. The
 * cards and the apply button are given modeState, so tapping them can change which layout is drawn
 * next. All layouts read the same AidRequestConfig, referencesState and theme, and most callbacks
 * are cached in the composer and reused between compositions.
 */
package app.ui.callbacks;


import app.callbacks.FilePickerHandler;
import app.callbacks.UrlDialogCallback;


import com.lansalix.ai.chat.assistant.robot.R;

import app.ui.compose.ModifierExtKt;

import java.util.Collection;
import java.util.List;



/**
 * Content lambda for the sheet. Every field is captured once at construction and read on each j()
 * call, so changing any input means building a new instance.
 */
public final class TellaViaSheet implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 dismissAction;
    public final app.theme.AppColors theme;
    public final kotlin.jvm.functions.Function2 onAddReference;
    public final kotlin.jvm.functions.Function1 onPromptChange;
    /**
     * Holds the mode string that j() compares with "prompt" and "references"; any other value
     * selects the overview layout.
     */
    public final androidx.compose.runtime.MutableState modeState;
    /**
     * Source of the prompt text and the image list. A null prompt is drawn as an empty string, and
     * regeneration needs both a usable prompt and at least one image.
     */
    public final app.jaltaren.AidRequestConfig config;
    public final EditData fusionData;
    public final kotlin.jvm.functions.Function0 applyAction;
    /**
     * List of chosen references. Its size limits the grid (new items are allowed only below 10),
     * and an empty list disables the apply button.
     */
    public final androidx.compose.runtime.MutableState referencesState;
    /**
     * Holds a uistate.ReferenceUiState whose items list fills the reference grid.
     */
    public final androidx.compose.runtime.State inspirationState;
    /**
     * Only handed to ClearListAction as the grid's clear callback; j() never reads its value
     * directly.
     */
    public final androidx.compose.runtime.MutableState onRemoveReference;

    public TellaViaSheet(kotlin.jvm.functions.Function0 dismissAction, app.theme.AppColors theme,
            kotlin.jvm.functions.Function2 onAddReference, kotlin.jvm.functions.Function1 onPromptChange,
            androidx.compose.runtime.MutableState modeState, app.jaltaren.AidRequestConfig config,
            EditData fusionData, kotlin.jvm.functions.Function0 applyAction,
            androidx.compose.runtime.MutableState referencesState,
            androidx.compose.runtime.MutableState inspirationState,
            androidx.compose.runtime.MutableState onRemoveReference) {
        this.dismissAction = dismissAction;
        this.theme = theme;
        this.onAddReference = onAddReference;
        this.onPromptChange = onPromptChange;
        this.modeState = modeState;
        this.config = config;
        this.fusionData = fusionData;
        this.applyAction = applyAction;
        this.referencesState = referencesState;
        this.inspirationState = inspirationState;
        this.onRemoveReference = onRemoveReference;
    }

    /**
     * Draws the sheet for the current mode from the changed bits the caller passes in, and always
     * returns kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scope, Object composerObj,
            Object changedObj) {
        app.theme.AppColors appColors = theme;
        long cardBackground = appColors.cardBackground;
        androidx.compose.foundation.layout.ColumnScope bottomScope = (androidx.compose.foundation.layout.ColumnScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) changedObj;
        // Rejects a null receiver scope before anything is drawn.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomScope, "$this$ModalBottomSheet");
        // Skips the content when the composer reports nothing changed
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // dismissAction reaches BackHandler ahead of the title and the mode content, whatever the
            // mode is.
            androidx.activity.compose.BackHandlerKt.BackHandler(false, dismissAction, composer, 0, 1);
            app.ui.compose.DialogTypeKt.SheetTitle(androidx.compose.ui.res.StringResources_androidKt.stringResource(
                    R.string.style_fusion_regenerate, composer, 0), composer, 0);
            // The mode is read once per call, and every branch below works from this single value.
            androidx.compose.runtime.MutableState mode = modeState;
            String modeValue = (String) mode.getValue();
            boolean isPrompt = kotlin.jvm.internal.Intrinsics.areEqual(modeValue, "prompt");
            kotlin.jvm.functions.Function1 promptChange = onPromptChange;
            app.jaltaren.AidRequestConfig aidRequestConfig = config;
            kotlin.jvm.functions.Function0 regenerateAction = applyAction;
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getStart();
            androidx.compose.ui.Modifier.Companion companion =
                    androidx.compose.ui.Modifier.Companion;
            Object composerValue = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Prompt layout: a full-size scrolling column padded with 16, 29, 16, 16 that holds
            // the input, a 16 gap and the regenerate button.
            if (isPrompt) {
                composer.startReplaceGroup(1063433378);
                androidx.compose.ui.Modifier fillModifier =
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                androidx.compose.ui.Modifier scrollModifier =
                        androidx.compose.foundation.ScrollKt.verticalScroll(fillModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                float padding = 16;
                androidx.compose.ui.Modifier paddedModifier =
                        app.ui.compose.JvmCompose.padding(scrollModifier, padding, 29, padding, padding);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy =
                        androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
                // Key, local map and materialized modifier are captured before F(), then written
                // into the node in this order. The composite-key step runs only when h() is true
                // or the stored key differs from compositeKey.
                int compositeKey = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized =
                        androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                if (composer.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                app.ui.compose.JvmCompose.set(composer, columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                    composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
                }
                app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                String prompt = aidRequestConfig.prompt;
                // A null prompt becomes empty text so PromptInput is never given null.
                String promptText = prompt == null ? "" : prompt;
                List<String> suggestions = fusionData.promptSuggestions;
                androidx.compose.ui.Modifier inputModifier =
                        app.ui.compose.JvmCompose.height(fillModifier, (float) 275.5);
                // FilePickerHandler wrapping onPromptChange is rebuilt only when composer.N
                // reports promptChange as changed or the slot still holds composerValue; otherwise
                // the stored instance is reused.
                boolean promptChanged = composer.changedInstance(promptChange);
                Object promptCallback = composer.rememberedValue();
                if (promptChanged || promptCallback == composerValue) {
                    promptCallback = new FilePickerHandler(promptChange, 1);
                    composer.updateRememberedValue(promptCallback);
                }
                promptinput.PromptInputKt.PromptInput(promptText, (kotlin.jvm.functions.Function1) promptCallback,
                        inputModifier, true, suggestions, composer, 3456, 0);
                androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, padding), composer, 0);
                // Regenerate is enabled only when the prompt is non-null, kotlin.text.StringsKt.isBlank returns false
                // for it, and config.images is non-empty. For example, a prompt of "sofa" with no
                // images gives false.
                String currentPrompt = aidRequestConfig.prompt;
                TellaViaComponents.RegenerateButton(currentPrompt != null
                        && !kotlin.text.StringsKt.isBlank(currentPrompt)
                        && !((Collection) aidRequestConfig.images).isEmpty(),
                        regenerateAction, composer, 0);
                // This u() pairs with the F() above and I() pairs with O(1063433378). Each layout
                // level in this method keeps that pairing, so the counts must stay matched when
                // levels are added or removed.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                boolean isReferences = kotlin.jvm.internal.Intrinsics.areEqual(modeValue, "references");
                androidx.compose.runtime.MutableState references = referencesState;
                // References layout: a horizontal reference row, a grid of inspiration items, and
                // an apply button, with no layout node opened through F().
                if (isReferences) {
                    composer.startReplaceGroup(-1392510451);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, 29), composer, 0);
                    // startPadding 28 and endPadding 16 are reused below for the grid and the
                    // apply button, so the row, grid and button share the same edges.
                    float startPadding = 28;
                    float endPadding = 16;
                    androidx.compose.foundation.layout.PaddingValues paddingValues =
                            app.ui.compose.JvmCompose.paddingValues(startPadding, 6, endPadding, 0.0F);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical horizontalArrangement = app.ui.compose.JvmCompose.spacedBy(8);
                    // ReferenceRowContent is rebuilt when composer.N reports a change to the theme
                    // colours or to onAddReference. It also captures references, but a change to
                    // that state object alone does not cause a rebuild.
                    boolean colorsChanged = composer.changedInstance(appColors);
                    kotlin.jvm.functions.Function2 addReference = onAddReference;
                    boolean rowChanged = colorsChanged | composer.changedInstance(addReference);
                    Object rowContent = composer.rememberedValue();
                    if (rowChanged || rowContent == composerValue) {
                        rowContent = new ReferenceRowContent(references, appColors, addReference);
                        composer.updateRememberedValue(rowContent);
                    }
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, paddingValues, false, horizontalArrangement, null, null, false,
                            null, (kotlin.jvm.functions.Function1) rowContent, composer, 24576, (235) | 256);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, 12), composer, 0);
                    List<model.ReferenceItem> items =
                            ((uistate.ReferenceUiState) inspirationState.getValue()).items;
                    // The ten-item limit: with 9 references canAddMore is true, and with 10 or
                    // more it is false.
                    boolean canAddMore = ((List) references.getValue()).size() < 10;
                    // FilterEventHandler over references is built only while the slot holds
                    // composerValue and is reused afterwards, because no input is compared.
                    Object toggleCallback = composer.rememberedValue();
                    if (toggleCallback == composerValue) {
                        toggleCallback = new app.filter2.FilterEventHandler(references, 1);
                        composer.updateRememberedValue(toggleCallback);
                    }
                    kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) toggleCallback;
                    // ClearListAction follows the same build-once rule, so it keeps the
                    // onRemoveReference it first captured.
                    Object clearCallback = composer.rememberedValue();
                    if (clearCallback == composerValue) {
                        clearCallback = new app.ui.callbacks.ClearListAction(onRemoveReference, 1);
                        composer.updateRememberedValue(clearCallback);
                    }
                    TellaViaComponents.ReferenceGrid(items, canAddMore, onToggle,
                            (kotlin.jvm.functions.Function0) clearCallback,
                            app.ui.compose.JvmCompose.padding(companion, startPadding, 0.0F),
                            composer, 28032);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, 50), composer, 0);
                    String applyText = androidx.compose.ui.res.StringResources_androidKt.stringResource(
                            R.string.style_fusion_apply, composer, 0);
                    androidx.compose.ui.Modifier buttonModifier =
                            app.ui.compose.JvmCompose.padding(companion, endPadding, 0.0F, endPadding, endPadding);
                    // Apply becomes enabled once a single reference is chosen; an empty list
                    // disables it.
                    boolean hasReferences = !((Collection) (List) references.getValue()).isEmpty();
                    long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(19);
                    // ApplyReferencesAction captures promptChange, references and mode. It is
                    // rebuilt only when promptChange changes or the slot is still empty.
                    boolean callbackChanged = composer.changedInstance(promptChange);
                    Object applyCallback = composer.rememberedValue();
                    if (callbackChanged || applyCallback == composerValue) {
                        applyCallback = new ApplyReferencesAction(promptChange, references, mode);
                        composer.updateRememberedValue(applyCallback);
                    }
                    widgets.ButtonKt.PrimaryTextButton(applyText, buttonModifier, hasReferences, false,
                            0L, 0L, null, null, fontSize, 0.0F,
                            (kotlin.jvm.functions.Function0) applyCallback, composer, 100663344, 0, 760);
                    // Only I() is needed here, since this branch opened no node with F().
                    composer.endReplaceGroup();
                } else {
                    // Overview layout: a column holding a reference card and an inspiration card,
                    // each ending in a chevron and each clickable, followed by the regenerate
                    // button.
                    composer.startReplaceGroup(1063530465);
                    androidx.compose.ui.Modifier fillModifier =
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
                    androidx.compose.ui.Modifier scrollModifier =
                            androidx.compose.foundation.ScrollKt.verticalScroll(fillModifier, androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    float padding = 16;
                    androidx.compose.ui.Modifier paddedModifier =
                            app.ui.compose.JvmCompose.padding(scrollModifier, padding, 29, padding, padding);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy =
                            androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 0);
                    int columnKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnModifier =
                            androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    kotlin.jvm.functions.Function0 nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    // The four setters are kept in locals because the nested card, row and column
                    // nodes below reuse them together with nodeConstructor.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.ui.compose.JvmCompose.set(composer, columnPolicy, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.ui.compose.JvmCompose.set(composer, columnLocalMap, setLocalMap);
                    kotlin.jvm.functions.Function2 setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                        composer.updateRememberedValue(columnKey); composer.apply(columnKey, setCompositeKey);
                    }
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.ui.compose.JvmCompose.set(composer, columnModifier, setModifier);
                    // The card is clipped with androidx.compose.foundation.shape.RoundedCornerShapeKt.a(16) and then filled with cardBackground.
                    // The inspiration card below repeats this same recipe.
                    androidx.compose.ui.Modifier clippedModifier =
                            androidx.compose.ui.draw.ClipKt.clip(fillModifier, app.ui.compose.JvmCompose.RoundedCornerShape(padding));
                    androidx.compose.ui.graphics.Shape rectangleShape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    androidx.compose.ui.Modifier backgroundModifier =
                            app.ui.compose.JvmCompose.background(clippedModifier, cardBackground, rectangleShape);
                    // OpenReferencesAction is rebuilt whenever composer.C reports the config as
                    // changed, so the action it holds always works on the current config.
                    boolean configChanged = composer.changed(aidRequestConfig);
                    Object openReferences = composer.rememberedValue();
                    if (configChanged || openReferences == composerValue) {
                        openReferences = new OpenReferencesAction(aidRequestConfig, references, mode);
                        composer.updateRememberedValue(openReferences);
                    }
                    androidx.compose.ui.Modifier referenceCard =
                            app.ui.compose.JvmCompose.padding(ModifierExtKt.clickable(backgroundModifier,
                                    false, null, (kotlin.jvm.functions.Function0) openReferences, 7), padding);
                    // Both card columns use 8 as the spacing between their children.
                    float columnSpacing = 8;
                    androidx.compose.ui.layout.MeasurePolicy cardPolicy =
                            androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(columnSpacing), horizontalAlignment, composer, 6);
                    int cardKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier cardModifier =
                            androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, referenceCard);
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, cardPolicy, setMeasurePolicy);
                    app.ui.compose.JvmCompose.set(composer, cardLocalMap, setLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardKey)) {
                        composer.updateRememberedValue(cardKey); composer.apply(cardKey, setCompositeKey);
                    }
                    app.ui.compose.JvmCompose.set(composer, cardModifier, setModifier);
                    // Card title drawn in textPrimary at 16 sp with the title font.
                    String referenceTitle =
                            androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_your_reference, composer, 0);
                    long primaryText = appColors.textPrimary;
                    androidx.compose.ui.text.font.FontFamily titleFont = design.Fonts.title;
                    app.ui.compose.JvmCompose.Text(referenceTitle, null, primaryText, androidx.compose.ui.unit.TextUnitKt.getSp(16), null,
                            null, titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 130994);
                    // The thumbnail row spaces its children by 12 and centres them vertically,
                    // holding the image list and a chevron.
                    float rowSpacing = 12;
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical rowArrangement = app.ui.compose.JvmCompose.spacedBy(rowSpacing);
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
                    int rowKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowModifier =
                            androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, rowPolicy, setMeasurePolicy);
                    app.ui.compose.JvmCompose.set(composer, rowLocalMap, setLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        composer.updateRememberedValue(rowKey); composer.apply(rowKey, setCompositeKey);
                    }
                    app.ui.compose.JvmCompose.set(composer, rowModifier, setModifier);
                    androidx.compose.foundation.layout.RowScopeInstance rowScopeInstance = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    // The row-scope modifier built with 1.0F and true goes to the thumbnail list
                    // only, so the list takes the spare width and the chevron keeps its own size.
                    androidx.compose.ui.Modifier weightedModifier =
                            rowScopeInstance.weight(companion, 1.0F, true);
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical imageArrangement = app.ui.compose.JvmCompose.spacedBy(4);
                    // UrlDialogCallback(config, 2) supplies the list content and is rebuilt when
                    // the config changes.
                    boolean imagesChanged = composer.changed(aidRequestConfig);
                    Object imagesContent = composer.rememberedValue();
                    if (imagesChanged || imagesContent == composerValue) {
                        imagesContent = new UrlDialogCallback(aidRequestConfig, 2);
                        composer.updateRememberedValue(imagesContent);
                    }
                    androidx.compose.foundation.lazy.LazyDslKt.LazyRow(weightedModifier, null, null, false, imageArrangement, null, null, false,
                            null, (kotlin.jvm.functions.Function1) imagesContent, composer, 24576, (238) | 256);
                    TellaViaComponents.Chevron(0, composer);
                    // The first u() closes the thumbnail row and the second closes the reference
                    // card column.
                    composer.endNode();
                    composer.endNode();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, 10), composer, 0);
                    androidx.compose.ui.Modifier inspirationBackground =
                            app.ui.compose.JvmCompose.background(androidx.compose.ui.draw.ClipKt.clip(fillModifier, app.ui.compose.JvmCompose.RoundedCornerShape(padding)),
                                    cardBackground, rectangleShape);
                    // StateSetter on mode is created once and reused; tapping the inspiration card
                    // goes through it.
                    Object openPrompt = composer.rememberedValue();
                    if (openPrompt == composerValue) {
                        openPrompt = new callbacks.StateSetter(mode, 1);
                        composer.updateRememberedValue(openPrompt);
                    }
                    androidx.compose.ui.Modifier inspirationCard =
                            app.ui.compose.JvmCompose.padding(ModifierExtKt.clickable(inspirationBackground,
                                    false, null, (kotlin.jvm.functions.Function0) openPrompt, 7), padding);
                    androidx.compose.ui.layout.MeasurePolicy inspirationRowPolicy =
                            androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(rowSpacing), centerVertically, composer, 54);
                    int inspirationRowKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap inspirationRowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier inspirationRowModifier =
                            androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, inspirationCard);
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, inspirationRowPolicy, setMeasurePolicy);
                    app.ui.compose.JvmCompose.set(composer, inspirationRowLocalMap, setLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), inspirationRowKey)) {
                        composer.updateRememberedValue(inspirationRowKey); composer.apply(inspirationRowKey, setCompositeKey);
                    }
                    app.ui.compose.JvmCompose.set(composer, inspirationRowModifier, setModifier);
                    // The text column gets the same weighted modifier so the chevron after it
                    // stays at the row's end.
                    androidx.compose.ui.Modifier textWeightModifier =
                            rowScopeInstance.weight(companion, 1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy textColumnPolicy =
                            androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.ui.compose.JvmCompose.spacedBy(columnSpacing), horizontalAlignment, composer, 6);
                    int textColumnKey = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap textColumnLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier textColumnModifier =
                            androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, textWeightModifier);
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, textColumnPolicy, setMeasurePolicy);
                    app.ui.compose.JvmCompose.set(composer, textColumnLocalMap, setLocalMap);
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), textColumnKey)) {
                        composer.updateRememberedValue(textColumnKey); composer.apply(textColumnKey, setCompositeKey);
                    }
                    app.ui.compose.JvmCompose.set(composer, textColumnModifier, setModifier);
                    app.ui.compose.JvmCompose.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.style_fusion_inspiration, composer, 0), null,
                            appColors.textPrimary, androidx.compose.ui.unit.TextUnitKt.getSp(16), null, null, titleFont, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
                    String inspiration = aidRequestConfig.prompt;
                    // A null prompt is previewed as empty text.
                    String inspirationText = inspiration == null ? "" : inspiration;
                    long secondaryText = appColors.textSecondary;
                    androidx.compose.ui.text.font.FontFamily bodyFont = design.Fonts.body;
                    // Prompt preview drawn in textSecondary at 12 sp with the body font, below the
                    // inspiration title.
                    app.ui.compose.JvmCompose.Text(inspirationText, null, secondaryText, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, bodyFont, 0L,
                            null, null, 0L, 2, false, 1, 0, null, null, composer,
                            3072, 3120, 120754);
                    // This u() closes the text column, so the chevron lands in the inspiration
                    // row, and the next u() closes that row.
                    composer.endNode();
                    TellaViaComponents.Chevron(0, composer);
                    composer.endNode();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(app.ui.compose.JvmCompose.height(companion, 24), composer, 0);
                    // Same regenerate rule as the prompt layout, but images are checked first. For
                    // example, two images with a null prompt give false.
                    String currentPrompt;
                    boolean canRegenerate;
                    if (!((Collection) aidRequestConfig.images).isEmpty()
                            && (currentPrompt = aidRequestConfig.prompt) != null
                            && !kotlin.text.StringsKt.isBlank(currentPrompt)) {
                        canRegenerate = true;
                    } else {
                        canRegenerate = false;
                    }
                    TellaViaComponents.RegenerateButton(canRegenerate, regenerateAction, composer, 0);
                    // Closes the outer column opened at the start of this branch, and I() then
                    // ends the O(1063530465) group.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
