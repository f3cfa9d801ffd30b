/*
 * A state transform for the chat input: it returns what ChatInputLayout.State.copy produces from
 * the given state and the fixed argument list below, and that copy becomes the new input state.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputUpdater3 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State state = (ChatInputLayout.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        return ChatInputLayout.State.copy(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -1025, 127);
    }
}
