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

import androidx.compose.foundation.layout.FillElement;

import app.callbacks.FilePickerHandler;
import app.callbacks.UrlDialogCallback;

import c2.j_2$a_2$a;

import com.lansalix.ai.chat.assistant.robot.R$string;

import app.ui.compose.ModifierExtKt;

import java.util.Collection;
import java.util.List;

import n3.f0_2$a;
import n3.g_2$a_2$a;
import n3.g_2$a_2$b;
import n3.g_2$a_2$c;
import n3.g_2$a_2$d;

import v2.h1_2$a;

/**
 * Content lambda for the sheet. Every field is captured once at construction and read on each invoke()
 * call, so changing any input means building a new instance.
 */
public final class TellaViaSheet implements kotlin.jvm.functions.Function3 {
    public final kotlin.jvm.functions.Function0 dismissAction;
    public final app.theme.AppColors theme;
    public final kotlin.jvm.functions.Function2 onAddReference;
    public final kotlin.jvm.functions.Function1 onPromptChange;
    /**
     * Holds the mode string that invoke() compares with "prompt" and "references"; any other value
     * selects the overview layout.
     */
    public final c2.v1_2 modeState;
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
    public final c2.v1_2 referencesState;
    /**
     * Holds a uistate.ReferenceUiState whose items list fills the reference grid.
     */
    public final c2.i4_2 inspirationState;
    /**
     * Only handed to ClearListAction as the grid's clear callback; invoke() never reads its value
     * directly.
     */
    public final c2.v1_2 onRemoveReference;

    public TellaViaSheet(kotlin.jvm.functions.Function0 dismissAction, app.theme.AppColors theme,
            kotlin.jvm.functions.Function2 onAddReference, kotlin.jvm.functions.Function1 onPromptChange,
            c2.v1_2 modeState, app.jaltaren.AidRequestConfig config,
            EditData fusionData, kotlin.jvm.functions.Function0 applyAction,
            c2.v1_2 referencesState,
            c2.v1_2 inspirationState,
            c2.v1_2 onRemoveReference) {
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
        j1.v_2 bottomScope = (j1.v_2) scope;
        c2.j_2 composer = (c2.j_2) composerObj;
        int changed = (Integer) changedObj;
        // Rejects a null receiver scope before anything is drawn.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomScope, "$this$ModalBottomSheet");
        // Skips the content when the composer reports nothing changed
        if (composer.s(changed & 1, (changed & 0x11) != 16)) {
            // dismissAction reaches f.j_2.a ahead of the title and the mode content, whatever the
            // mode is.
            f.j_2.a(0, 1, composer, dismissAction, false);
            app.ui.compose.DialogTypeKt.SheetTitle(a1.c_2.d(
                    R$string.style_fusion_regenerate, composer), composer, 0);
            // The mode is read once per call, and every branch below works from this single value.
            c2.v1_2 mode = modeState;
            String modeValue = (String) mode.getValue();
            boolean isPrompt = kotlin.jvm.internal.Intrinsics.areEqual(modeValue, "prompt");
            kotlin.jvm.functions.Function1 promptChange = onPromptChange;
            app.jaltaren.AidRequestConfig aidRequestConfig = config;
            kotlin.jvm.functions.Function0 regenerateAction = applyAction;
            o2.d_2.a_2 horizontalAlignment = o2.b_2.a_2.m;
            androidx.compose.ui.d_2.a_2 companion =
                    androidx.compose.ui.d_2.a_2.a;
            j_2$a_2$a composerValue = c2.j_2.a_2.a;
            // Prompt layout: a full-size scrolling column padded with 16, 29, 16, 16 that holds
            // the input, a 16 gap and the regenerate button.
            if (isPrompt) {
                composer.O(1063433378);
                FillElement fillModifier =
                        androidx.compose.foundation.layout.g_2.a;
                androidx.compose.ui.d_2 scrollModifier =
                        d4.a_2.e(fillModifier, d4.a_2.d(composer));
                float padding = 16;
                androidx.compose.ui.d_2 paddedModifier =
                        androidx.compose.foundation.layout.f_2.i(scrollModifier, padding, 29, padding,
                                padding);
                j1.t_2 columnPolicy =
                        j1.r_2.a(j1.d_2.b, horizontalAlignment, composer, 0);
                // Key, local map and materialized modifier are captured before F(), then written
                // into the node in this order. The composite-key step runs only when h() is true
                // or the stored key differs from compositeKey.
                int compositeKey = composer.J();
                c2.k2_2 localMap = composer.q();
                androidx.compose.ui.d_2 materialized =
                        androidx.compose.ui.c_2.c(paddedModifier, composer);
                f0_2$a nodeConstructor = n3.g_2.a_2.b_4;
                if (composer.l() == null) {
                    c2.g_2.f();
                    throw null;
                }
                composer.F();
                if (composer.h()) {
                    composer.G(nodeConstructor);
                } else {
                    composer.r();
                }
                c2.m4.a(composer, columnPolicy, n3.g_2.a_2.f);
                c2.m4.a(composer, localMap, n3.g_2.a_2.e_4);
                g_2$a_2$a setCompositeKey = n3.g_2.a_2.g;
                if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), compositeKey)) {
                    j1.i1_2.b(compositeKey, composer, compositeKey, setCompositeKey);
                }
                c2.m4.a(composer, materialized, n3.g_2.a_2.d_4);
                String prompt = aidRequestConfig.prompt;
                // A null prompt becomes empty text so PromptInput is never given null.
                String promptText = prompt == null ? "" : prompt;
                List<String> suggestions = fusionData.promptSuggestions;
                androidx.compose.ui.d_2 inputModifier =
                        androidx.compose.foundation.layout.g_2.d(fillModifier, (float) 275.5);
                // FilePickerHandler wrapping onPromptChange is rebuilt only when composer.N
                // reports promptChange as changed or the slot still holds composerValue; otherwise
                // the stored instance is reused.
                boolean promptChanged = composer.N(promptChange);
                Object promptCallback = composer.A();
                if (promptChanged || promptCallback == composerValue) {
                    promptCallback = new FilePickerHandler(promptChange, 1);
                    composer.t(promptCallback);
                }
                promptinput.PromptInputKt.PromptInput(promptText, (kotlin.jvm.functions.Function1) promptCallback,
                        inputModifier, true, suggestions, composer, 3456, 0);
                fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(
                        companion, padding), composer);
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
                composer.u();
                composer.I();
            } else {
                boolean isReferences = kotlin.jvm.internal.Intrinsics.areEqual(modeValue, "references");
                c2.v1_2 references = referencesState;
                // References layout: a horizontal reference row, a grid of inspiration items, and
                // an apply button, with no layout node opened through F().
                if (isReferences) {
                    composer.O(-1392510451);
                    fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(
                            companion, 29), composer);
                    // startPadding 28 and endPadding 16 are reused below for the grid and the
                    // apply button, so the row, grid and button share the same edges.
                    float startPadding = 28;
                    float endPadding = 16;
                    j1.u0_2 paddingValues =
                            androidx.compose.foundation.layout.f_2.b(startPadding, 6, endPadding, 0.0F, 8);
                    j1.d_2.i_2 horizontalArrangement = j1.d_2.g(8);
                    // ReferenceRowContent is rebuilt when composer.N reports a change to the theme
                    // colours or to onAddReference. It also captures references, but a change to
                    // that state object alone does not cause a rebuild.
                    boolean colorsChanged = composer.N(appColors);
                    kotlin.jvm.functions.Function2 addReference = onAddReference;
                    boolean rowChanged = colorsChanged | composer.N(addReference);
                    Object rowContent = composer.A();
                    if (rowChanged || rowContent == composerValue) {
                        rowContent = new ReferenceRowContent(references, appColors, addReference);
                        composer.t(rowContent);
                    }
                    k1.d_2.b(null, null, paddingValues, horizontalArrangement, null, null, false,
                            (kotlin.jvm.functions.Function1) rowContent, composer, 24576, 235);
                    fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(
                            companion, 12), composer);
                    List<model.ReferenceItem> items =
                            ((uistate.ReferenceUiState) inspirationState.getValue()).items;
                    // The ten-item limit: with 9 references canAddMore is true, and with 10 or
                    // more it is false.
                    boolean canAddMore = ((List) references.getValue()).size() < 10;
                    // FilterEventHandler over references is built only while the slot holds
                    // composerValue and is reused afterwards, because no input is compared.
                    Object toggleCallback = composer.A();
                    if (toggleCallback == composerValue) {
                        toggleCallback = new app.filter2.FilterEventHandler(references, 1);
                        composer.t(toggleCallback);
                    }
                    kotlin.jvm.functions.Function1 onToggle = (kotlin.jvm.functions.Function1) toggleCallback;
                    // ClearListAction follows the same build-once rule, so it keeps the
                    // onRemoveReference it first captured.
                    Object clearCallback = composer.A();
                    if (clearCallback == composerValue) {
                        clearCallback = new app.ui.callbacks.ClearListAction(onRemoveReference, 1);
                        composer.t(clearCallback);
                    }
                    TellaViaComponents.ReferenceGrid(items, canAddMore, onToggle,
                            (kotlin.jvm.functions.Function0) clearCallback,
                            androidx.compose.foundation.layout.f_2.h(companion, startPadding, 0.0F, 2),
                            composer, 28032);
                    fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(
                            companion, 50), composer);
                    String applyText = a1.c_2.d(
                            R$string.style_fusion_apply, composer);
                    androidx.compose.ui.d_2 buttonModifier =
                            androidx.compose.foundation.layout.f_2.j(companion, endPadding, 0.0F, endPadding,
                                    endPadding, 2);
                    // Apply becomes enabled once a single reference is chosen; an empty list
                    // disables it.
                    boolean hasReferences = !((Collection) (List) references.getValue()).isEmpty();
                    long fontSize = k4.s_2.c(19);
                    // ApplyReferencesAction captures promptChange, references and mode. It is
                    // rebuilt only when promptChange changes or the slot is still empty.
                    boolean callbackChanged = composer.N(promptChange);
                    Object applyCallback = composer.A();
                    if (callbackChanged || applyCallback == composerValue) {
                        applyCallback = new ApplyReferencesAction(promptChange, references, mode);
                        composer.t(applyCallback);
                    }
                    widgets.ButtonKt.PrimaryTextButton(applyText, buttonModifier, hasReferences, false,
                            0L, 0L, null, null, fontSize, 0.0F,
                            (kotlin.jvm.functions.Function0) applyCallback, composer, 100663344, 0, 760);
                    // Only I() is needed here, since this branch opened no node with F().
                    composer.I();
                } else {
                    // Overview layout: a column holding a reference card and an inspiration card,
                    // each ending in a chevron and each clickable, followed by the regenerate
                    // button.
                    composer.O(1063530465);
                    FillElement fillModifier =
                            androidx.compose.foundation.layout.g_2.a;
                    androidx.compose.ui.d_2 scrollModifier =
                            d4.a_2.e(fillModifier, d4.a_2.d(composer));
                    float padding = 16;
                    androidx.compose.ui.d_2 paddedModifier =
                            androidx.compose.foundation.layout.f_2.i(scrollModifier, padding, 29,
                                    padding, padding);
                    j1.t_2 columnPolicy =
                            j1.r_2.a(j1.d_2.b, horizontalAlignment, composer, 0);
                    int columnKey = composer.J();
                    c2.k2_2 columnLocalMap = composer.q();
                    androidx.compose.ui.d_2 columnModifier =
                            androidx.compose.ui.c_2.c(paddedModifier, composer);
                    f0_2$a nodeConstructor = n3.g_2.a_2.b_4;
                    if (composer.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer.F();
                    if (composer.h()) {
                        composer.G(nodeConstructor);
                    } else {
                        composer.r();
                    }
                    // The four setters are kept in locals because the nested card, row and column
                    // nodes below reuse them together with nodeConstructor.
                    g_2$a_2$b setMeasurePolicy = n3.g_2.a_2.f;
                    c2.m4.a(composer, columnPolicy, setMeasurePolicy);
                    g_2$a_2$d setLocalMap = n3.g_2.a_2.e_4;
                    c2.m4.a(composer, columnLocalMap, setLocalMap);
                    g_2$a_2$a setCompositeKey = n3.g_2.a_2.g;
                    if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), columnKey)) {
                        j1.i1_2.b(columnKey, composer, columnKey, setCompositeKey);
                    }
                    g_2$a_2$c setModifier = n3.g_2.a_2.d_4;
                    c2.m4.a(composer, columnModifier, setModifier);
                    // The card is clipped with r1.f_2.a(16) and then filled with cardBackground.
                    // The inspiration card below repeats this same recipe.
                    androidx.compose.ui.d_2 clippedModifier =
                            s2.h_2.b(fillModifier, r1.f_2.a(padding));
                    h1_2$a rectangleShape = v2.h1_2.a;
                    androidx.compose.ui.d_2 backgroundModifier =
                            androidx.compose.foundation.a_2.b(clippedModifier, cardBackground, rectangleShape);
                    // OpenReferencesAction is rebuilt whenever composer.C reports the config as
                    // changed, so the action it holds always works on the current config.
                    boolean configChanged = composer.C(aidRequestConfig);
                    Object openReferences = composer.A();
                    if (configChanged || openReferences == composerValue) {
                        openReferences = new OpenReferencesAction(aidRequestConfig, references, mode);
                        composer.t(openReferences);
                    }
                    androidx.compose.ui.d_2 referenceCard =
                            androidx.compose.foundation.layout.f_2.f(ModifierExtKt.clickable(backgroundModifier,
                                    false, null, (kotlin.jvm.functions.Function0) openReferences, 7), padding);
                    // Both card columns use 8 as the spacing between their children.
                    float columnSpacing = 8;
                    j1.t_2 cardPolicy =
                            j1.r_2.a(j1.d_2.g(columnSpacing), horizontalAlignment, composer, 6);
                    int cardKey = composer.J();
                    c2.k2_2 cardLocalMap = composer.q();
                    androidx.compose.ui.d_2 cardModifier =
                            androidx.compose.ui.c_2.c(referenceCard, composer);
                    if (composer.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer.F();
                    if (composer.h()) {
                        composer.G(nodeConstructor);
                    } else {
                        composer.r();
                    }
                    c2.m4.a(composer, cardPolicy, setMeasurePolicy);
                    c2.m4.a(composer, cardLocalMap, setLocalMap);
                    if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), cardKey)) {
                        j1.i1_2.b(cardKey, composer, cardKey, setCompositeKey);
                    }
                    c2.m4.a(composer, cardModifier, setModifier);
                    // Card title drawn in textPrimary at 16 sp with the title font.
                    String referenceTitle =
                            a1.c_2.d(R$string.style_fusion_your_reference, composer);
                    long primaryText = appColors.textPrimary;
                    b4.z_2 titleFont = design.Fonts.title;
                    z1.b6_2.b(referenceTitle, null, primaryText, k4.s_2.c(16), null,
                            titleFont, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 3072, 0, 130994);
                    // The thumbnail row spaces its children by 12 and centres them vertically,
                    // holding the image list and a chevron.
                    float rowSpacing = 12;
                    j1.d_2.i_2 rowArrangement = j1.d_2.g(rowSpacing);
                    o2.d_2.b_2 centerVertically = o2.b_2.a_2.k;
                    j1.e1_2 rowPolicy = j1.c1_2.a(rowArrangement, centerVertically, composer, 54);
                    int rowKey = composer.J();
                    c2.k2_2 rowLocalMap = composer.q();
                    androidx.compose.ui.d_2 rowModifier =
                            androidx.compose.ui.c_2.c(companion, composer);
                    if (composer.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer.F();
                    if (composer.h()) {
                        composer.G(nodeConstructor);
                    } else {
                        composer.r();
                    }
                    c2.m4.a(composer, rowPolicy, setMeasurePolicy);
                    c2.m4.a(composer, rowLocalMap, setLocalMap);
                    if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), rowKey)) {
                        j1.i1_2.b(rowKey, composer, rowKey, setCompositeKey);
                    }
                    c2.m4.a(composer, rowModifier, setModifier);
                    j1.g1_2 rowScopeInstance = j1.g1_2.a;
                    // The row-scope modifier built with 1.0F and true goes to the thumbnail list
                    // only, so the list takes the spare width and the chevron keeps its own size.
                    androidx.compose.ui.d_2 weightedModifier =
                            rowScopeInstance.b(companion, 1.0F, true);
                    j1.d_2.i_2 imageArrangement = j1.d_2.g(4);
                    // UrlDialogCallback(config, 2) supplies the list content and is rebuilt when
                    // the config changes.
                    boolean imagesChanged = composer.C(aidRequestConfig);
                    Object imagesContent = composer.A();
                    if (imagesChanged || imagesContent == composerValue) {
                        imagesContent = new UrlDialogCallback(aidRequestConfig, 2);
                        composer.t(imagesContent);
                    }
                    k1.d_2.b(weightedModifier, null, null, imageArrangement, null, null, false,
                            (kotlin.jvm.functions.Function1) imagesContent, composer, 24576, 238);
                    TellaViaComponents.Chevron(0, composer);
                    // The first u() closes the thumbnail row and the second closes the reference
                    // card column.
                    composer.u();
                    composer.u();
                    fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(
                            companion, 10), composer);
                    androidx.compose.ui.d_2 inspirationBackground =
                            androidx.compose.foundation.a_2.b(s2.h_2.b(fillModifier, r1.f_2.a(padding)),
                                    cardBackground, rectangleShape);
                    // StateSetter on mode is created once and reused; tapping the inspiration card
                    // goes through it.
                    Object openPrompt = composer.A();
                    if (openPrompt == composerValue) {
                        openPrompt = new callbacks.StateSetter(mode, 1);
                        composer.t(openPrompt);
                    }
                    androidx.compose.ui.d_2 inspirationCard =
                            androidx.compose.foundation.layout.f_2.f(ModifierExtKt.clickable(inspirationBackground,
                                    false, null, (kotlin.jvm.functions.Function0) openPrompt, 7), padding);
                    j1.e1_2 inspirationRowPolicy =
                            j1.c1_2.a(j1.d_2.g(rowSpacing), centerVertically, composer, 54);
                    int inspirationRowKey = composer.J();
                    c2.k2_2 inspirationRowLocalMap = composer.q();
                    androidx.compose.ui.d_2 inspirationRowModifier =
                            androidx.compose.ui.c_2.c(inspirationCard, composer);
                    if (composer.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer.F();
                    if (composer.h()) {
                        composer.G(nodeConstructor);
                    } else {
                        composer.r();
                    }
                    c2.m4.a(composer, inspirationRowPolicy, setMeasurePolicy);
                    c2.m4.a(composer, inspirationRowLocalMap, setLocalMap);
                    if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), inspirationRowKey)) {
                        j1.i1_2.b(inspirationRowKey, composer, inspirationRowKey, setCompositeKey);
                    }
                    c2.m4.a(composer, inspirationRowModifier, setModifier);
                    // The text column gets the same weighted modifier so the chevron after it
                    // stays at the row's end.
                    androidx.compose.ui.d_2 textWeightModifier =
                            rowScopeInstance.b(companion, 1.0F, true);
                    j1.t_2 textColumnPolicy =
                            j1.r_2.a(j1.d_2.g(columnSpacing), horizontalAlignment, composer, 6);
                    int textColumnKey = composer.J();
                    c2.k2_2 textColumnLocalMap = composer.q();
                    androidx.compose.ui.d_2 textColumnModifier =
                            androidx.compose.ui.c_2.c(textWeightModifier, composer);
                    if (composer.l() == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer.F();
                    if (composer.h()) {
                        composer.G(nodeConstructor);
                    } else {
                        composer.r();
                    }
                    c2.m4.a(composer, textColumnPolicy, setMeasurePolicy);
                    c2.m4.a(composer, textColumnLocalMap, setLocalMap);
                    if (composer.h() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.A(), textColumnKey)) {
                        j1.i1_2.b(textColumnKey, composer, textColumnKey, setCompositeKey);
                    }
                    c2.m4.a(composer, textColumnModifier, setModifier);
                    z1.b6_2.b(a1.c_2.d(R$string.style_fusion_inspiration, composer), null,
                            appColors.textPrimary, k4.s_2.c(16), null, titleFont, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
                    String inspiration = aidRequestConfig.prompt;
                    // A null prompt is previewed as empty text.
                    String inspirationText = inspiration == null ? "" : inspiration;
                    long secondaryText = appColors.textSecondary;
                    b4.z_2 bodyFont = design.Fonts.body;
                    // Prompt preview drawn in textSecondary at 12 sp with the body font, below the
                    // inspiration title.
                    z1.b6_2.b(inspirationText, null, secondaryText, k4.s_2.c(12), null, bodyFont, 0L,
                            null, null, 0L, 2, false, 1, 0, null, null, composer,
                            3072, 3120, 120754);
                    // This u() closes the text column, so the chevron lands in the inspiration
                    // row, and the next u() closes that row.
                    composer.u();
                    TellaViaComponents.Chevron(0, composer);
                    composer.u();
                    fu.o0_2.a(androidx.compose.foundation.layout.g_2.d(
                            companion, 24), composer);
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
                    composer.u();
                    composer.I();
                }
            }
        } else {
            composer.H();
        }
        return kotlin.Unit.INSTANCE;
    }
}
