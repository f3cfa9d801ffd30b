/*
 * Clears a list-valued field of the chat input's state by returning a copy of the given state
 * where that field is the shared empty list and every other field is kept.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputResetLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
        Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, EmptyList.INSTANCE, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -16777217, 127);
    }
}
