/*
 * Builds the same copy as the loading updater, with the captured busy flag in the same argument
 * position and the same mask -33554433.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputBusyUpdater implements kotlin.jvm.functions.Function1 {
    public final boolean busy;

    public ChatInputBusyUpdater(boolean z) {
        this.busy = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State state = (ChatInputLayout.State) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        // The busy value is fixed at construction, so each instance always applies the same flag
        // value.
        return ChatInputLayout.State.copy(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, this.busy, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -33554433, 127);
    }
}
