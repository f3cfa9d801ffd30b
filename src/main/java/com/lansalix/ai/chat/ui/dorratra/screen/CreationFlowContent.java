/*
 * Draws the Creation flow's body inside the screen area, chosen by the ordinal of the current step
 * in the shared screen state, with every step bound to the Logo flow. Ordinal 0 shows the style
 * section with no title, label or subtitle, ordinal 1 shows LogoModeSelector, and ordinal 2 shows
 * DorraTraContent with all four callbacks; other steps draw nothing and are reported. onA is
 * passed to every step, while onB, onC and onD reach only step 2.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import java.util.List;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import app.logo.ui.ChatFile;
import errors.ErrorReporter;

public final class CreationFlowContent implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.runtime.State stateHolder;
    public final DorraTraViewModel viewModel;
    public final DorraTraStyleViewModel styleController;
    public final LazyGridState listState;
    public final androidx.compose.foundation.layout.PaddingValues scrollState;
    public final kotlin.jvm.functions.Function0 onA;
    public final kotlin.jvm.functions.Function0 onB;
    public final kotlin.jvm.functions.Function0 onC;
    public final kotlin.jvm.functions.Function0 onD;

    public CreationFlowContent(androidx.compose.runtime.State stateHolder,
                               DorraTraViewModel viewModel,
                               DorraTraStyleViewModel styleController,
                               androidx.compose.foundation.layout.PaddingValues scrollState,
                               LazyGridState listState,
                               kotlin.jvm.functions.Function0 onA,
                               kotlin.jvm.functions.Function0 onB,
                               kotlin.jvm.functions.Function0 onC,
                               kotlin.jvm.functions.Function0 onD) {
        ChatFile flow = ChatFile.Template;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.styleController = styleController;
        this.listState = listState;
        this.scrollState = scrollState;
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.onD = onD;
    }

    @Override
    public final Object invoke(Object contentModifier, Object composerObj, Object p2) {
        ChatFile flow = ChatFile.Logo;
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) contentModifier;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        int changed = (Integer) p2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "contentModifier");
        // Uses the same change-bit handling as TattooFlowContent: when bits 1 and 2 are clear, 4
        // or 2 is added from the modifier check.
        if ((changed & 6) == 0) {
            changed |= composer.changedInstance(modifier) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            androidx.compose.runtime.State state = this.stateHolder;
            DorraTraViewModel viewModel = this.viewModel;
            androidx.compose.foundation.layout.PaddingValues scrollState = this.scrollState;
            kotlin.jvm.functions.Function0 onA = this.onA;
            // Steps are matched by ordinal, so only ordinals 0 to 2 belong to this flow, and
            // reordering the step enum changes which branch runs.
            switch (((DorraTraScreenUiState) state.getValue()).step.ordinal()) {
                case 0: {
                    composer.startReplaceGroup(-1184484616);
                    List<String> prompts = DorraTraViewModel.logoPrompts;
                    // The final change argument is 0x1c8 | ((changed << 15) & 0x70000), which
                    // moves bits 1 to 3 of changed up to bits 16 to 18: changed 4 gives 0x20000 |
                    // 0x1c8 = 0x201c8.
                    DorraTraScreenKt2.StyleSelectionSection(this.styleController, viewModel, flow, this.listState, scrollState, modifier, null, null, null, onA, composer, 0x1c8 | changed << 15 & 0x70000, 448);
                    composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(-1184472131);
                    List<String> prompts = DorraTraViewModel.logoPrompts;
                    // Here the shifted bits land at bits 7 to 9: changed 2 gives 0xc08 | 0x80 =
                    // 0xc88.
                    DorraTraContent.LogoModeSelector(viewModel, scrollState, modifier, onA, composer, 0xc08 | changed << 6 & 0x380);
                    composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(-1184462269);
                    List<String> prompts = DorraTraViewModel.logoPrompts;
                    DorraTraScreenKt.DorraTraContent(viewModel, scrollState, modifier, this.onB, this.onC, this.onD, onA, composer, 8 | changed << 6 & 0x380);
                    composer.endReplaceGroup();
                    break;
                }
                default:
                    composer.startReplaceGroup(-1184448564);
                    composer.endReplaceGroup();
                    // A step outside 0 to 2 draws nothing, and its string form is reported rather
                    // than thrown.
                    ErrorReporter.reportException(((DorraTraScreenUiState) state.getValue()).step + " does not belong to the Creation flow");
            }
        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}
