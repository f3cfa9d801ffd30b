/*
 * Clears the Logo flow's reference image in the view model and then runs the next callback; the
 * clear always targets the Logo flow.
 */
package com.lansalix.ai.chat.ui.dorratra.screen;

import app.logo.ui.ChatFile;

public final class SelectLogoTypeAction implements tt.a_2 {
    public final DorraTraViewModel viewModel;
    public final tt.a_2 next;

    public SelectLogoTypeAction(DorraTraViewModel viewModel, tt.a_2 next) {
        ChatFile flow = ChatFile.Template;
        this.viewModel = viewModel;
        this.next = next;
    }

    @Override
    public final Object c() {
        ChatFile flow = ChatFile.Logo;
        viewModel.clearReferenceImage(flow);
        next.c();
        return et.i0_2.a;
    }
}
