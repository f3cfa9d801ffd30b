/*
 * Draws the Creation flow's body inside the screen area, chosen by the ordinal of the current step
 * in the shared screen state, with every step bound to the Logo flow. Ordinal 0 shows the style
 * section with no title, label or subtitle, ordinal 1 shows LogoModeSelector, and ordinal 2 shows
 * DorraTraContent with all four callbacks; other steps draw nothing and are reported. onA is
 * passed to every step, while onB, onC and onD reach only step 2.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import c2.i4_2;
import j1.s0_2;
import java.util.List;
import l1.t0_2;
import app.logo.ui.ChatFile;
import support.ErrorReporter;

public final class CreationFlowContent implements tt.q_2 {
    public final c2.v1_2 stateHolder;
    public final DorraTraViewModel viewModel;
    public final DorraTraStyleViewModel styleController;
    public final t0_2 listState;
    public final s0_2 scrollState;
    public final tt.a_2 onA;
    public final tt.a_2 onB;
    public final tt.a_2 onC;
    public final tt.a_2 onD;

    public CreationFlowContent(c2.v1_2 stateHolder,
                               DorraTraViewModel viewModel,
                               DorraTraStyleViewModel styleController,
                               s0_2 scrollState,
                               t0_2 listState,
                               tt.a_2 onA,
                               tt.a_2 onB,
                               tt.a_2 onC,
                               tt.a_2 onD) {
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
    public final Object j(Object contentModifier, Object composerObj, Object p2) {
        ChatFile flow = ChatFile.Logo;
        androidx.compose.ui.d_2 modifier = (androidx.compose.ui.d_2) contentModifier;
        c2.j_2 composer = (c2.j_2) composerObj;
        int changed = (Integer) p2;
        ut.n_2.e(modifier, "contentModifier");
        // Uses the same change-bit handling as TattooFlowContent: when bits 1 and 2 are clear, 4
        // or 2 is added from the modifier check.
        if ((changed & 6) == 0) {
            changed |= composer.N(modifier) ? 4 : 2;
        }
        if (composer.s(changed & 1, (changed & 0x13) != 18)) {
            i4_2 state = this.stateHolder;
            DorraTraViewModel viewModel = this.viewModel;
            s0_2 scrollState = this.scrollState;
            tt.a_2 onA = this.onA;
            // Steps are matched by ordinal, so only ordinals 0 to 2 belong to this flow, and
            // reordering the step enum changes which branch runs.
            switch (((DorraTraScreenUiState) state.getValue()).step.ordinal()) {
                case 0: {
                    composer.O(-1184484616);
                    List<String> prompts = DorraTraViewModel.logoPrompts;
                    // The final change argument is 0x1c8 | ((changed << 15) & 0x70000), which
                    // moves bits 1 to 3 of changed up to bits 16 to 18: changed 4 gives 0x20000 |
                    // 0x1c8 = 0x201c8.
                    DorraTraScreenKt2.StyleSelectionSection(this.styleController, viewModel, flow, this.listState, scrollState, modifier, null, null, null, onA, composer, 0x1c8 | changed << 15 & 0x70000, 448);
                    composer.I();
                    break;
                }
                case 1: {
                    composer.O(-1184472131);
                    List<String> prompts = DorraTraViewModel.logoPrompts;
                    // Here the shifted bits land at bits 7 to 9: changed 2 gives 0xc08 | 0x80 =
                    // 0xc88.
                    DorraTraContent.LogoModeSelector(viewModel, scrollState, modifier, onA, composer, 0xc08 | changed << 6 & 0x380);
                    composer.I();
                    break;
                }
                case 2: {
                    composer.O(-1184462269);
                    List<String> prompts = DorraTraViewModel.logoPrompts;
                    DorraTraScreenKt.DorraTraContent(viewModel, scrollState, modifier, this.onB, this.onC, this.onD, onA, composer, 8 | changed << 6 & 0x380);
                    composer.I();
                    break;
                }
                default:
                    composer.O(-1184448564);
                    composer.I();
                    // A step outside 0 to 2 draws nothing, and its string form is reported rather
                    // than thrown.
                    ErrorReporter.reportException(((DorraTraScreenUiState) state.getValue()).step + " does not belong to the Creation flow");
            }
        } else {
            composer.H();
        }

        return et.i0_2.a;
    }
}
