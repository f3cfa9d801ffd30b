/*
 * Sends an interrupt request when the send button is clicked while the layout's state shows the
 * interrupt control.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ActiveSendClickListener implements View.OnClickListener {
    public final ChatInputLayout layout;

    public ActiveSendClickListener(ChatInputLayout chatInputLayout) {
        this.layout = chatInputLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatInputLayout chatInputLayout = layout;
        ChatInputLayout.State state = chatInputLayout.getCurrentState();
        // Unlike InactiveSendClickListener, a null state does nothing here. The two conditions are
        // exact opposites for the same state.
        if (state != null && state.getInterruptVisible()) {
            kotlin.jvm.functions.Function0<kotlin.Unit> function0 = chatInputLayout.onInterruptRequested;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
