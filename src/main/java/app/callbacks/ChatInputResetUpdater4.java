/*
 * Returns a copy of the given ChatInputLayout.State made through copy$default; the final -1025 and
 * 127 arguments select which fields take the listed false, null or 0 values and which keep their
 * current ones.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputResetUpdater4 implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State state = (ChatInputLayout.State) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -1025, 127);
    }
}
