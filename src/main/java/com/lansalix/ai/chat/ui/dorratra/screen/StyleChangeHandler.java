/*
 * Selects a style picked in the grid on the view model for the stored flow and then runs onDone,
 * so the selection is recorded before the follow-up action.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.logo.ui.ChatFile;
import app.logo.style.LogoStyle;

public final class StyleChangeHandler implements kotlin.jvm.functions.Function1 {
    public final DorraTraViewModel viewModel;
    public final ChatFile flow;
    public final kotlin.jvm.functions.Function0 onDone;

    public StyleChangeHandler(DorraTraViewModel viewModel, ChatFile flow, kotlin.jvm.functions.Function0 onDone) {
        this.viewModel = viewModel;
        this.flow = flow;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object value) {
        LogoStyle style = (LogoStyle) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(style, "it");
        // The flow is fixed at construction, so one handler always writes the selection of the
        // same flow.
        this.viewModel.selectStyle(this.flow, style);
        this.onDone.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
