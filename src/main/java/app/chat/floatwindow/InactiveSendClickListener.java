/*
 * Requests voice input when the send button is clicked while no interrupt is shown;
 * ActiveSendClickListener handles the opposite case.
 */
package app.chat.floatwindow;

import android.view.View;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class InactiveSendClickListener implements View.OnClickListener {
    public final ChatInputLayout layout;

    public InactiveSendClickListener(ChatInputLayout chatInputLayout) {
        this.layout = chatInputLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChatInputLayout chatInputLayout = layout;
        ChatInputLayout.State state = chatInputLayout.getCurrentState();
        // A null state counts as no interrupt visible, so voice input is still requested; a
        // missing callback makes the click a no-op.
        if (state == null || !state.getInterruptVisible()) {
            kotlin.jvm.functions.Function0<kotlin.Unit> function0 = chatInputLayout.onVoiceInputRequested;
            if (function0 != null) {
                function0.invoke();
            }
        }
    }
}
