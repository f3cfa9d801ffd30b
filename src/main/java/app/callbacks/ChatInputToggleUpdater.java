/*
 * Copies a chat input state, taking two flags from the auto-play setting given at construction.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputToggleUpdater implements kotlin.jvm.functions.Function1 {
    public final boolean isAutoPlay;
    public final ChatFragment fragment;

    public ChatInputToggleUpdater(ChatFragment fragment, boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State state = (ChatInputLayout.State) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        boolean isAutoPlay = this.isAutoPlay;
        // The second flag needs auto-play on and isFirstMessage off, and isFirstMessage is read
        // from the fragment when the update runs: with auto-play true and a first message the flag
        // is false, and otherwise it equals auto-play.
        return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, isAutoPlay, isAutoPlay && !this.fragment.isFirstMessage, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -6145, 127);
    }
}
