/*
 * Returns a copy of the incoming ChatInputLayout.State made through copy$default with only false,
 * null or 0 arguments and the mask -67108865; the class holds no fields, so the result depends
 * only on that state.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputClearUpdater implements kotlin.jvm.functions.Function1 {
    public ChatInputClearUpdater() {
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State state = (ChatInputLayout.State) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -67108865, 127);
    }
}
