/*
 * Returns a new ChatInputLayout.State from State.copy$default, with the captured enabled flag in
 * its thirteenth value position and false, null or zero in the rest.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, this.enabled, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -8193, 127);
    }
}
