/*
 * Switches the chat input to microphone mode by returning a copy of the given state in which only
 * the input-mode field is set to MICROPHONE; all other fields stay as they were.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import app.chat.floatwindow.InputMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputMicrophoneLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
        Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, false, InputMode.MICROPHONE, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -32769, 127);
    }
}
