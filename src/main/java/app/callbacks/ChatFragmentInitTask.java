/*
 * Prepares the chat fragment from launch data. It records whether input was prefilled and sets
 * auto-speak from the launch arguments. It then either installs the normal ready handler and
 * refreshes, or puts the prompt into the input and sends it at once.
 */
package app.callbacks;

import android.os.Bundle;

import app.ui.binding.ChatFragmentBinding;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatFragmentInitTask implements Runnable {
    public final String inputText;
    public final String promptText;
    public final String promptId;
    public final ChatFragmentBinding binding;
    public final ChatFragment fragment;

    public ChatFragmentInitTask(ChatFragment fragment, String inputText, String promptText, String promptId, ChatFragmentBinding binding) {
        this.fragment = fragment;
        this.inputText = inputText;
        this.promptText = promptText;
        this.promptId = promptId;
        this.binding = binding;
    }

    @Override
    public final void run() {
        String text = this.inputText;
        String prompt = this.promptText;
        boolean hasData = false;
        // Both strings must be non-null; either one being non-empty counts as prefilled.
        boolean nonEmpty = text.length() > 0 || prompt.length() > 0;
        fragment.setInputPrefilled(nonEmpty);
        Bundle args = fragment.getArguments();
        if (args != null && args.getBoolean("from_prompt_notification", false)) {
            hasData = true;
        }
        fragment.autoSpeak = hasData;
        // The normal path runs only when there is no prompt id and the launch did not come from a
        // prompt notification; a detached fragment skips the refresh.
        if (promptId == null && !hasData) {
            fragment.runWhenReady(new ChatStateHandler(binding, 0));
            if (fragment.getContext() == null) {
                return;
            } else {
                fragment.refreshChatState();
            }
        } else {
            // The prompt id, not the prompt text, is what gets typed into the input. When the
            // launch came from a notification with no prompt id, whatever the input already holds
            // is sent.
            String promptText = promptId;
            ChatFragmentBinding b = binding;
            if (promptText != null) {
                ChatInputLayout chatInputLayout = b.chatInput;
                chatInputLayout.setInputText(promptText, true);
                b.chatInput.moveCursorToEnd();
            }
            // Set before triggerSend, so the prompt counts as handled even if sending throws.
            fragment.promptHandled = true;
            b.chatInput.triggerSend();
        }
    }
}
