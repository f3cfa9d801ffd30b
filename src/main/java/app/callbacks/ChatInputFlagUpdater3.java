/*
 * Returns a new ChatInputLayout.State from State.copy$default, with the captured enabled flag in
 * its thirteenth value position and false, null or zero in the rest.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import tt.Function1;
import ut.Intrinsics;

public final class ChatInputFlagUpdater3 implements Function1 {
    /**
     * Fixed at construction, so every invoke passes the same flag.
     */
    public final boolean enabled;

    public ChatInputFlagUpdater3(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
        Intrinsics.e(updateChatInput, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, this.enabled, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -8193, 127);
    }
}
