/*
 * Maps a ChatInputLayout.State to a new State built by State.copy$default, passing
 * InputMode.KEYBOARD or InputMode.MICROPHONE in its input-mode position depending on the flag
 * captured at construction.
 */
package app.callbacks;

import app.chat.floatwindow.InputMode;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatInputModeUpdater implements Function1 {
    /**
     * When true, invoke passes InputMode.KEYBOARD; when false, InputMode.MICROPHONE. The value is
     * fixed for the instance, so every call gives the same mode.
     */
    public final boolean keyboard;

    public ChatInputModeUpdater(boolean keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State updateChatInput = (ChatInputLayout.State) obj;
        Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, false, this.keyboard ? InputMode.KEYBOARD : InputMode.MICROPHONE, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -32769, 127);
    }
}
