/*
 * Returns a copy of the chat input state with InputMode.MICROPHONE as the only non-default
 * argument, the same arguments MicrophoneModeUpdater2 uses.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.view.ChatInputLayout;

import app.chat.floatwindow.InputMode;

public final class MicrophoneModeSetter implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object p0) {
        ChatInputLayout.State updateChatInput = (ChatInputLayout.State) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateChatInput, "$this$updateChatInput");
        return ChatInputLayout.State.copy$default(updateChatInput, false, false, null, false, false, false, false, null, false, false, false, false, false, false, InputMode.MICROPHONE, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -32769, 127);
    }
}
