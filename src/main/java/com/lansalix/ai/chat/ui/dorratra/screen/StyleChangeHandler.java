/*
 * Selects a style picked in the grid on the view model for the stored flow and then runs onDone,
 * so the selection is recorded before the follow-up action.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.logo.ui.ChatFile;
import style.LogoStyle;

public final class StyleChangeHandler implements tt.l_2 {
    public final DorraTraViewModel viewModel;
    public final ChatFile flow;
    public final tt.a_2 onDone;

    public StyleChangeHandler(DorraTraViewModel viewModel, ChatFile flow, tt.a_2 onDone) {
        this.viewModel = viewModel;
        this.flow = flow;
        this.onDone = onDone;
    }

    @Override
    public final Object b(Object value) {
        LogoStyle style = (LogoStyle) value;
        ut.n_2.e(style, "it");
        // The flow is fixed at construction, so one handler always writes the selection of the
        // same flow.
        this.viewModel.selectStyle(this.flow, style);
        this.onDone.c();
        return et.i0_2.a;
    }
}
