/*
 * Returns a new ChatInputLayout.State from State.copy$default, with every positional value false,
 * null or zero and the mask -12582913. The class has no fields, so every call behaves the same.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputResetAll implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
        Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, false, null, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -12582913, 127);
    }
}
