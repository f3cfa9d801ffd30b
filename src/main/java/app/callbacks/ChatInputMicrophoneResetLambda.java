/*
 * Puts the chat input in microphone mode: returns a copy of the given state where the input mode
 * becomes MICROPHONE and every other field is carried over unchanged.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import app.chat.floatwindow.InputMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputMicrophoneResetLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
        Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, false, InputMode.MICROPHONE, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -32769, 127);
    }
}
