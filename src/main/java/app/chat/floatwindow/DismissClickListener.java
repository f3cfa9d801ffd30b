/*
 * On click, turns thinking on in the stream handler, calls cancel on the okhttp3.sse.EventSource dialog and removes
 * the floating view, in that order.
 */
package app.chat.floatwindow;

import android.view.View;

import app.chat.support.ChatStreamHandler;
import app.chat.support.FloatIconManager;

public final class DismissClickListener implements View.OnClickListener {
    public final ChatStreamHandler controller;

    public final okhttp3.sse.EventSource dialog;

    public DismissClickListener(ChatStreamHandler chatStreamHandler, okhttp3.sse.EventSource dialog) {
        this.controller = chatStreamHandler;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        controller.markThinkingOn();
        dialog.cancel();
        FloatIconManager.removeFloatView();
    }
}
