/*
 * A function for a chat input update: it takes the current ChatInputLayout.State and returns the
 * copy that State.copy builds, with the captured loading flag among the arguments.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputLoadingUpdater implements kotlin.jvm.functions.Function1 {
    public final boolean loading;

    public ChatInputLoadingUpdater(boolean z) {
        this.loading = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State state = (ChatInputLayout.State) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        // The mask -33554433 is all bits set except bit 25.
        return ChatInputLayout.State.copy(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, this.loading, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -33554433, 127);
    }
}
