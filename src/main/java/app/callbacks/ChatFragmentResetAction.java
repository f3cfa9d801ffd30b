/*
 * Clears the fragment's file view model first, then calls attachFile with null and true.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatFragmentResetAction implements kotlin.jvm.functions.Function0 {
    public final ChatFragment fragment;

    public ChatFragmentResetAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ChatFragment fragment = this.fragment;
        fragment.getFileViewModel().reset();
        fragment.attachFile(null, true);
        return kotlin.Unit.INSTANCE;
    }
}
