/*
 * Builds the update function for updateChatInput; it returns a copy of the input state with one
 * flag set from the captured disabled value.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputEnabledUpdater implements Function1 {
    public final boolean disabled;

    public ChatInputEnabledUpdater(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State state = (ChatInputLayout.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        // Passing !disabled inverts the value: disabled=true writes false and disabled=false
        // writes true. All other arguments are copy$default placeholders.
        return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, !this.disabled, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -262145, 127);
    }
}
