/*
 * Clears the Logo flow's reference image in the view model and then runs the next callback; the
 * clear always targets the Logo flow.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.logo.ui.ChatFile;

public final class SelectLogoTypeAction implements kotlin.jvm.functions.Function0 {
    public final DorraTraViewModel viewModel;
    public final kotlin.jvm.functions.Function0 next;

    public SelectLogoTypeAction(DorraTraViewModel viewModel, kotlin.jvm.functions.Function0 next) {
        ChatFile flow = ChatFile.Template;
        this.viewModel = viewModel;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        ChatFile flow = ChatFile.Logo;
        viewModel.clearReferenceImage(flow);
        next.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
