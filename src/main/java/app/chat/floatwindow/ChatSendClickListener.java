/*
 * Click handler that forwards a tap to the ChatInputLayout's retry-file callback, reading it at
 * click time, and does nothing while none is set.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatSendClickListener implements View.OnClickListener {
    public final ChatInputLayout layout;

    public ChatSendClickListener(ChatInputLayout chatInputLayout) {
        this.layout = chatInputLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Function0<Unit> function0 = this.layout.onRetryFileRequested;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
