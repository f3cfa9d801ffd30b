/*
 * Draws the Tattoo flow's body inside the screen area, choosing what to show from the ordinal of
 * the current step in the shared screen state. Step ordinal 3 builds a column holding a row of
 * mode labels and the style section; ordinal 4 hands the whole area to TattooScreenContent; any
 * other step draws nothing and reports the mismatch. The mode labels are built in
 * TattooMode.entries order, and that same list goes to LabelSelectionHandler, which maps a picked
 * label back to its mode by position. The label, the style hint and the count given to the style
 * section all come from the selected mode through the same TextTypeSwitchMap table.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import choice.ValueSpace;
import com.lansalix.ai.chat.assistant.robot.R;
import aid.designer.compose.ChatComponents;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import app.logo.ui.ChatFile;
import logo.FlowConfig;
import app.logo.ui.TattooMode;
import app.logo.ui.TextTypeSwitchMap;
import errors.ErrorReporter;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;

/**
 * The four pick callbacks are all handed to the step 4 content; only onPickTattoo is also wired
 * into the step 3 mode row and style section.
 */
public final class TattooFlowContent implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.runtime.State stateHolder;
    public final DorraTraViewModel viewModel;
    public final DorraTraStyleViewModel styleController;
    public final LazyGridState listState;
    public final androidx.compose.foundation.layout.PaddingValues scrollState;
    public final kotlin.jvm.functions.Function0 onPickTemplate;
    public final kotlin.jvm.functions.Function0 onPickLogo;
    public final kotlin.jvm.functions.Function0 onPickStyle;
    public final kotlin.jvm.functions.Function0 onPickTattoo;

    public TattooFlowContent(androidx.compose.runtime.State stateHolder,
                             DorraTraViewModel viewModel,
                             DorraTraStyleViewModel styleController,
                             androidx.compose.foundation.layout.PaddingValues scrollState,
                             LazyGridState listState,
                             kotlin.jvm.functions.Function0 onPickTemplate,
                             kotlin.jvm.functions.Function0 onPickLogo,
                             kotlin.jvm.functions.Function0 onPickStyle,
                             kotlin.jvm.functions.Function0 onPickTattoo) {
        ChatFile flow = ChatFile.Template;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.styleController = styleController;
        this.scrollState = scrollState;
        this.listState = listState;
        this.onPickTemplate = onPickTemplate;
        this.onPickLogo = onPickLogo;
        this.onPickStyle = onPickStyle;
        this.onPickTattoo = onPickTattoo;
    }

    @Override
    public final Object invoke(Object contentModifier, Object composerObj, Object p2) {
        // The style section in step 3 is always bound to the Tattoo flow.
        ChatFile flow = ChatFile.Tattoo;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) contentModifier;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "contentModifier");
        // When bits 1 and 2 of changed are both clear, one of them is set from the modifier check:
        // 4 when composer.changedInstance(modifier) is true, otherwise 2, so a changed of 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(modifier) ? 4 : 2;
        }
        // (changed & 0x13) != 18 is false only when bits 1 and 4 are set and bit 0 is clear:
        // changed 18 gives 18 & 19 = 18, so false, while 20 gives 16, so true. If composer.shouldExecute
        // returns false, the else branch runs and nothing is drawn.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.runtime.State state = stateHolder;
            DorraTraViewModel viewModel = this.viewModel;
            androidx.compose.foundation.layout.PaddingValues scrollState = this.scrollState;
            kotlin.jvm.functions.Function0 onPickTattoo = this.onPickTattoo;
            // Steps are matched by ordinal, so reordering the step enum changes which branch runs;
            // only ordinals 3 and 4 belong to this flow.
            switch (((DorraTraScreenUiState) state.getValue()).step.ordinal()) {
                case 3: {
                    composer.startReplaceGroup(2092308335);
                    // Column node holding the mode chooser and the style section
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    Integer count = null;
                    // composer.getApplier() must return non-null before the column is built; on null,
                    // ComposablesKt.invalidApplier() is called and the branch ends by throwing.
                    if (applier == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    app.ui.compose.JvmCompose.set(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                    app.ui.compose.JvmCompose.set(composer, localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when composer.getInserting() is true or when the value read
                    // from composer.rememberedValue() differs from keyHash, so an unchanged hash is not written
                    // again.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                    }
                    app.ui.compose.JvmCompose.set(composer, materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                    kotlin.enums.EnumEntries modes = TattooMode.getEntries();
                    composer.startReplaceGroup(-1663955692);
                    // The list is presized from kotlin.collections.CollectionsKt.collectionSizeOrDefault(modes, 10), and labels are added in
                    // entries order so items.get(i) is the label for the i-th mode, which
                    // LabelSelectionHandler relies on.
                    ArrayList items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(modes, 10));
                    for (TattooMode mode : (Iterable<TattooMode>) modes) {
                        int modeIndex;
                        // A null mode maps to -1 and gets the text label, the same as switch value
                        // 2.
                        if (mode == null) {
                            modeIndex = -1;
                        } else {
                            modeIndex = TextTypeSwitchMap.$SwitchMap$logo$TattooMode[mode.ordinal()];
                        }
                        int labelRes;
                        // Switch values come from TextTypeSwitchMap, not from the ordinal
                        // directly: 1 gives the portrait label, 2 or -1 the text label, 3 the
                        // image option, and any other value throws kotlin.NoWhenBranchMatchedException.
                        switch (modeIndex) {
                            case -1:
                                labelRes = R.string.tattoo_mode_text;
                                break;
                            case 1:
                                labelRes = R.string.tattoo_mode_portrait;
                                break;
                            case 2:
                                labelRes = R.string.tattoo_mode_text;
                                break;
                            case 3:
                                labelRes = R.string.image_option;
                                break;
                            default:
                                throw new kotlin.NoWhenBranchMatchedException();
                        }
                        items.add(androidx.compose.ui.res.StringResources_androidKt.stringResource(labelRes, composer, 0));
                    }
                    composer.endReplaceGroup();
                    // indexOf yields -1 when tattooMode is null or not among the entries, and
                    // the range check below turns that into IllegalArgumentException, so step 3
                    // needs a selected mode; if the selected mode is the second entry,
                    // defaultIndex is 1 and the row starts on items.get(1).
                    int defaultIndex = modes.indexOf(((DorraTraScreenUiState) state.getValue()).tattooMode);
                    // With no TattooMode entries there would be no labels, and that case is
                    // rejected before the ValueSpace is built.
                    if (items.isEmpty()) {
                        throw new IllegalArgumentException("ValueSpace cannot be empty");
                    }
                    if (defaultIndex < 0 || defaultIndex >= items.size()) {
                        throw new IllegalArgumentException("index must be in values indices");
                    }
                    // The selection carries both the label and its index, so the row starts on the
                    // selected mode's label.
                    ValueSpace.Selection.Indexed selection = new ValueSpace.Selection.Indexed<>(items.get(defaultIndex), defaultIndex);
                    ValueSpace<String> choices = new ValueSpace<>(items, selection);
                    float radius = 16;
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier paddedModifier = app.ui.compose.JvmCompose.padding(companion, radius, 0.0F, radius, 24);
                    float height = 28;
                    long headlineColor = composer.consume(ComposeProviderHost.LocalProvider).getPrimaryColorPacked();
                    // The non-short-circuit | makes all four checks run every time; the handler is
                    // rebuilt when any of them is true or when the stored value is the marker
                    // Composer.Companion.getEmpty(), and otherwise the stored instance is reused.
                    boolean inputsChanged = composer.changed(viewModel) | composer.changed(modes) | composer.changed(items) | composer.changedInstance(onPickTattoo);
                    Object onLabelSelected = composer.rememberedValue();
                    if (inputsChanged || onLabelSelected == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onLabelSelected = new LabelSelectionHandler(viewModel, modes, items, onPickTattoo);
                        composer.updateRememberedValue(onLabelSelected);
                    }
                    ChatComponents.ChoiceRow(choices, paddedModifier, height, headlineColor, true, (kotlin.jvm.functions.Function1) onLabelSelected, composer, 24968, 0);
                    androidx.compose.ui.Modifier modifier2 = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(companion, 1.0F, true);
                    Integer titleRes = R.string.choose_style;
                    TattooMode selectedMode = ((DorraTraScreenUiState) state.getValue()).tattooMode;
                    int descriptionIndex;
                    if (selectedMode == null) {
                        descriptionIndex = -1;
                    } else {
                        descriptionIndex = TextTypeSwitchMap.$SwitchMap$logo$TattooMode[selectedMode.ordinal()];
                    }
                    int descriptionRes;
                    // The hint follows the same switch values as the labels: -1 or 2 give the text
                    // style description, 1 the portrait one and 3 the image one.
                    switch (descriptionIndex) {
                        case -1:
                            descriptionRes = R.string.tattoo_text_style_description;
                            break;
                        case 1:
                            descriptionRes = R.string.tattoo_portrait_style_description;
                            break;
                        case 2:
                            descriptionRes = R.string.tattoo_text_style_description;
                            break;
                        case 3:
                            descriptionRes = R.string.tattoo_image_style_description;
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    String hint = androidx.compose.ui.res.StringResources_androidKt.stringResource(descriptionRes, composer, 0);
                    TattooMode currentMode = ((DorraTraScreenUiState) state.getValue()).tattooMode;
                    int countIndex;
                    if (currentMode == null) {
                        countIndex = -1;
                    } else {
                        countIndex = TextTypeSwitchMap.$SwitchMap$logo$TattooMode[currentMode.ordinal()];
                    }
                    // No mode selected leaves the count unset
                    switch (countIndex) {
                        case -1:
                            break;
                        // Switch value 1 fixes the count at 4, while values 2 and 3 share
                        // FlowConfig.columnsFor for the Tattoo flow; any other value throws
                        // kotlin.NoWhenBranchMatchedException.
                        case 1:
                            count = 4;
                            break;
                        case 2:
                        case 3:
                            count = FlowConfig.columnsFor(ChatFile.Tattoo);
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    List<String> prompts = DorraTraViewModel.logoPrompts;
                    // The style section gets the Tattoo flow, a full-width modifier, the
                    // choose_style title, the mode-dependent hint and count, and onPickTattoo as
                    // its callback.
                    DorraTraScreenKt2.StyleSelectionSection(styleController,
                            viewModel, flow, listState, scrollState,
                            modifier2, titleRes, hint, count, onPickTattoo, composer, 456, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                case 4: {
                    composer.startReplaceGroup(2092354401);
                    List<String> prompts = DorraTraViewModel.logoPrompts;
                    // Step 4 passes the caller's modifier straight through, and its last argument
                    // is 8 | ((changed << 6) & 0x380), which moves bits 1 to 3 of changed up to
                    // bits 7 to 9: changed 4 gives 256 | 8 = 264.
                    TattooScreenKt.TattooScreenContent(viewModel,
                            scrollState,
                            modifier, onPickTemplate, onPickLogo, onPickStyle, onPickTattoo, composer,
                            8 | changed << 6 & 0x380);
                    composer.endReplaceGroup();
                    break;
                }
                default:
                    composer.startReplaceGroup(2092367980);
                    composer.endReplaceGroup();
                    // A step outside this flow draws nothing, and its string form is reported
                    // through ErrorReporter instead of being thrown.
                    ErrorReporter.reportException(((DorraTraScreenUiState) state.getValue()).step + " does not belong to the Tattoo flow");
            }
        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
