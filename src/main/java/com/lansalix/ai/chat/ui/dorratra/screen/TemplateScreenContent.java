/*
 * Redraws StyleSelectionSection with the exact arguments captured at construction: the style
 * controller, view model, flow, list and scroll state, modifier, title and subtitle resources,
 * label and click callback. flags is ORed with 1 and passed through c2.u2_2.d before the call.
 * flags2 goes through unchanged as the last argument.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import j1.s0_2;
import l1.t0_2;
import app.logo.ui.ChatFile;

public final class TemplateScreenContent implements kotlin.jvm.functions.Function2 {
    public final DorraTraStyleViewModel styleController;
    public final DorraTraViewModel viewModel;
    public final ChatFile flow;
    public final t0_2 listState;
    public final s0_2 scrollState;
    public final androidx.compose.ui.d_2 modifier;
    /**
     * StyleSelectionSection accepts null in the title, label and subtitle positions, as the step 0
     * call in CreationFlowContent passes nulls there.
     */
    public final Integer titleRes;
    public final String label;
    public final Integer subtitleRes;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;
    public final int flags2;

    public TemplateScreenContent(DorraTraStyleViewModel styleController,
                                 DorraTraViewModel viewModel,
                                 ChatFile flow,
                                 t0_2 listState,
                                 s0_2 scrollState,
                                 androidx.compose.ui.d_2 modifier,
                                 Integer titleRes,
                                 String label,
                                 Integer subtitleRes,
                                 kotlin.jvm.functions.Function0 onClick,
                                 int flags,
                                 int flags2) {
        this.styleController = styleController;
        this.viewModel = viewModel;
        this.flow = flow;
        this.listState = listState;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.label = label;
        this.subtitleRes = subtitleRes;
        this.onClick = onClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        c2.j_2 composer = (c2.j_2) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is always set before c2.u2_2.d is applied: flags 0 and flags 1 both give 1, and
        // flags 6 gives 7.
        int changed = c2.u2_2.d(flags | 1);
        DorraTraScreenKt2.StyleSelectionSection(styleController,
                viewModel,
                flow,
                listState,
                scrollState,
                modifier,
                titleRes,
                label,
                subtitleRes,
                onClick,
                composer,
                changed,
                flags2);
        return kotlin.Unit.INSTANCE;
    }
}
