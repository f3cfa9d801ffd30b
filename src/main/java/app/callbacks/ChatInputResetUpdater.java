/*
 * Maps a ChatInputLayout.State to a copy made through copy$default with fixed arguments and the
 * masks -1025 and 127; it reads nothing but the incoming state, so every call on the same state
 * gives the same result.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputResetUpdater implements kotlin.jvm.functions.Function1 {
    public ChatInputResetUpdater() {
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State state = (ChatInputLayout.State) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -1025, 127);
    }
}
