/*
 * Derives a new chat input state from the current one through the copy helper, passing no input
 * mode; the trailing mask decides which arguments replace fields and which fields keep their
 * values.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputReset implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object object) {
        ChatInputLayout.State state = (ChatInputLayout.State)object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, 0xFFFFFFFE, 127);
    }
}
