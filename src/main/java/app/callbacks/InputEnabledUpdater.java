/*
 * Produces a copy of the chat input state whose second positional argument is the enabled flag
 * captured at construction.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class InputEnabledUpdater implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction, so enabling and disabling need separate instances.
     */
    public final boolean enabled;

    public InputEnabledUpdater(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object p0) {
        ChatInputLayout.State updateChatInput = (ChatInputLayout.State) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(updateChatInput, false, this.enabled, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -3, 127);
    }
}
