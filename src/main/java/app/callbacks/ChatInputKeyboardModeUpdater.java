/*
 * A function for a chat input update that returns a copy of the input state built with
 * InputMode.KEYBOARD among the State.copy arguments.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputKeyboardModeUpdater implements kotlin.jvm.functions.Function1 {
    public ChatInputKeyboardModeUpdater() {
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State state = (ChatInputLayout.State) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        // Its mask -32769 is all bits set except bit 15. It captures nothing, so every call
        // applies the same change.
        return ChatInputLayout.State.copy(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, app.chat.floatwindow.InputMode.KEYBOARD, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -32769, 127);
    }
}
