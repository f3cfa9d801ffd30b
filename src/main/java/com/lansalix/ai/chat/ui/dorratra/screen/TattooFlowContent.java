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

import c2.i4_2;
import c2.m4;
import choice.ValueSpace;
import com.lansalix.ai.chat.assistant.robot.R$string;
import aid.designer.compose.ChatComponents;
import j1.s0_2;
import java.util.ArrayList;
import java.util.List;
import l1.t0_2;
import app.logo.ui.ChatFile;
import logo.FlowConfig;
import app.logo.ui.TattooMode;
import app.logo.ui.TextTypeSwitchMap;
import n3.f0_2$a;
import n3.g_2$a_2$a;
import support.ErrorReporter;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;

/**
 * The four pick callbacks are all handed to the step 4 content; only onPickTattoo is also wired
 * into the step 3 mode row and style section.
 */
public final class TattooFlowContent implements tt.q_2 {
    public final c2.v1_2 stateHolder;
    public final DorraTraViewModel viewModel;
    public final DorraTraStyleViewModel styleController;
    public final t0_2 listState;
    public final s0_2 scrollState;
    public final tt.a_2 onPickTemplate;
    public final tt.a_2 onPickLogo;
    public final tt.a_2 onPickStyle;
    public final tt.a_2 onPickTattoo;

    public TattooFlowContent(c2.v1_2 stateHolder,
                             DorraTraViewModel viewModel,
                             DorraTraStyleViewModel styleController,
                             s0_2 scrollState,
                             t0_2 listState,
                             tt.a_2 onPickTemplate,
                             tt.a_2 onPickLogo,
                             tt.a_2 onPickStyle,
                             tt.a_2 onPickTattoo) {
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
    public final Object j(Object contentModifier, Object composerObj, Object p2) {
        // The style section in step 3 is always bound to the Tattoo flow.
        ChatFile flow = ChatFile.Tattoo;
        androidx.compose.ui.d_2 modifier = (androidx.compose.ui.d_2) contentModifier;
        c2.j_2 composer = (c2.j_2) composerObj;
        int changed = (Integer) p2;
        ut.n_2.e(modifier, "contentModifier");
        // When bits 1 and 2 of changed are both clear, one of them is set from the modifier check:
        // 4 when composer.N(modifier) is true, otherwise 2, so a changed of 0 becomes 4 or 2.
        if ((changed & 6) == 0) {
            changed |= composer.N(modifier) ? 4 : 2;
        }
        // (changed & 0x13) != 18 is false only when bits 1 and 4 are set and bit 0 is clear:
        // changed 18 gives 18 & 19 = 18, so false, while 20 gives 16, so true. If composer.s
        // returns false, the else branch runs and nothing is drawn.
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            i4_2 state = stateHolder;
            DorraTraViewModel viewModel = this.viewModel;
            s0_2 scrollState = this.scrollState;
            tt.a_2 onPickTattoo = this.onPickTattoo;
            // Steps are matched by ordinal, so reordering the step enum changes which branch runs;
            // only ordinals 3 and 4 belong to this flow.
            switch (((DorraTraScreenUiState) state.getValue()).step.ordinal()) {
                case 3: {
                    composer.O(2092308335);
                    // Column node holding the mode chooser and the style section
                    j1.t_2 measurePolicy = j1.r_2.a(j1.d_2.b, o2.b_2.a_2.m, composer, 0);
                    int keyHash = composer.J();
                    c2.k2_2 localMap = composer.q();
                    androidx.compose.ui.d_2 materialized = androidx.compose.ui.c_2.c(modifier, composer);
                    n3.g_2.Y7.getClass();
                    f0_2$a constructor = n3.g_2.a_2.b_4;
                    c2.c_2 applier = composer.l();
                    Integer count = null;
                    // composer.l() must return non-null before the column is built; on null,
                    // c2.g_2.f() is called and the branch ends by throwing.
                    if (applier == null) {
                        c2.g_2.f();
                        throw null;
                    }
                    composer.F();
                    if (composer.h()) {
                        composer.G(constructor);
                    } else {
                        composer.r();
                    }
                    m4.a(composer, measurePolicy, n3.g_2.a_2.f);
                    m4.a(composer, localMap, n3.g_2.a_2.e_4);
                    g_2$a_2$a setKeyHash = n3.g_2.a_2.g;
                    // The key hash is written when composer.h() is true or when the value read
                    // from composer.A() differs from keyHash, so an unchanged hash is not written
                    // again.
                    if (composer.h() || !ut.n_2.a(composer.A(), keyHash)) {
                        j1.i1_2.b(keyHash, composer, keyHash, setKeyHash);
                    }
                    m4.a(composer, materialized, n3.g_2.a_2.d_4);
                    nt.b_2 modes = TattooMode.entries;
                    composer.O(-1663955692);
                    // The list is presized from ft.q_2.n(modes, 10), and labels are added in
                    // entries order so items.get(i) is the label for the i-th mode, which
                    // LabelSelectionHandler relies on.
                    ArrayList items = new ArrayList<>(ft.q_2.n(modes, 10));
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
                        // image option, and any other value throws et.n_2.
                        switch (modeIndex) {
                            case -1:
                                labelRes = R$string.tattoo_mode_text;
                                break;
                            case 1:
                                labelRes = R$string.tattoo_mode_portrait;
                                break;
                            case 2:
                                labelRes = R$string.tattoo_mode_text;
                                break;
                            case 3:
                                labelRes = R$string.image_option;
                                break;
                            default:
                                throw new et.n_2();
                        }
                        items.add(a1.c_2.d(labelRes, composer));
                    }
                    composer.I();
                    // indexOf yields -1 when selectedMode is null or not among the entries, and
                    // the range check below turns that into IllegalArgumentException, so step 3
                    // needs a selected mode; if the selected mode is the second entry,
                    // defaultIndex is 1 and the row starts on items.get(1).
                    int defaultIndex = modes.indexOf(((DorraTraScreenUiState) state.getValue()).selectedMode);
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
                    androidx.compose.ui.d_2.a_2 companion = androidx.compose.ui.d_2.a_2.a;
                    androidx.compose.ui.d_2 paddedModifier = androidx.compose.foundation.layout.f_2.j(companion, radius, 0.0F, radius, 24, 2);
                    float height = 28;
                    long headlineColor = ((ComposeProvider) composer.d(ComposeProviderHost.localProvider)).accentColor;
                    // The non-short-circuit | makes all four checks run every time; the handler is
                    // rebuilt when any of them is true or when the stored value is the marker
                    // c2.j_2.a_2.a, and otherwise the stored instance is reused.
                    boolean inputsChanged = composer.C(viewModel) | composer.C(modes) | composer.C(items) | composer.N(onPickTattoo);
                    Object onLabelSelected = composer.A();
                    if (inputsChanged || onLabelSelected == c2.j_2.a_2.a) {
                        onLabelSelected = new LabelSelectionHandler(viewModel, modes, items, onPickTattoo);
                        composer.t(onLabelSelected);
                    }
                    ChatComponents.ChoiceRow(choices, paddedModifier, height, headlineColor, true, (tt.l_2) onLabelSelected, composer, 24968, 0);
                    androidx.compose.ui.d_2 modifier2 = j1.u_2.a(companion, 1.0F);
                    Integer titleRes = R$string.choose_style;
                    TattooMode selectedMode = ((DorraTraScreenUiState) state.getValue()).selectedMode;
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
                            descriptionRes = R$string.tattoo_text_style_description;
                            break;
                        case 1:
                            descriptionRes = R$string.tattoo_portrait_style_description;
                            break;
                        case 2:
                            descriptionRes = R$string.tattoo_text_style_description;
                            break;
                        case 3:
                            descriptionRes = R$string.tattoo_image_style_description;
                            break;
                        default:
                            throw new et.n_2();
                    }
                    String hint = a1.c_2.d(descriptionRes, composer);
                    TattooMode currentMode = ((DorraTraScreenUiState) state.getValue()).selectedMode;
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
                        // et.n_2.
                        case 1:
                            count = 4;
                            break;
                        case 2:
                        case 3:
                            count = FlowConfig.columnsFor(ChatFile.Tattoo);
                            break;
                        default:
                            throw new et.n_2();
                    }
                    List<String> prompts = DorraTraViewModel.logoPrompts;
                    // The style section gets the Tattoo flow, a full-width modifier, the
                    // choose_style title, the mode-dependent hint and count, and onPickTattoo as
                    // its callback.
                    DorraTraScreenKt2.StyleSelectionSection(styleController,
                            viewModel, flow, listState, scrollState,
                            modifier2, titleRes, hint, count, onPickTattoo, composer, 456, 0);
                    composer.u();
                    composer.I();
                    break;
                }
                case 4: {
                    composer.O(2092354401);
                    List<String> prompts = DorraTraViewModel.logoPrompts;
                    // Step 4 passes the caller's modifier straight through, and its last argument
                    // is 8 | ((changed << 6) & 0x380), which moves bits 1 to 3 of changed up to
                    // bits 7 to 9: changed 4 gives 256 | 8 = 264.
                    TattooScreenKt.TattooScreenContent(viewModel,
                            scrollState,
                            modifier, onPickTemplate, onPickLogo, onPickStyle, onPickTattoo, composer,
                            8 | changed << 6 & 0x380);
                    composer.I();
                    break;
                }
                default:
                    composer.O(2092367980);
                    composer.I();
                    // A step outside this flow draws nothing, and its string form is reported
                    // through ErrorReporter instead of being thrown.
                    ErrorReporter.reportException(((DorraTraScreenUiState) state.getValue()).step + " does not belong to the Tattoo flow");
            }
        } else {
            composer.H();
        }

        return et.i0_2.a;
    }
}
