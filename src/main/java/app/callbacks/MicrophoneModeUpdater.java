/*
 * Builds the update function for updateChatInput; it switches the input state's mode to
 * InputMode.MICROPHONE and leaves the other fields unchanged.
 */
package app.callbacks;

import app.chat.floatwindow.InputMode;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MicrophoneModeUpdater implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ChatInputLayout.State state = (ChatInputLayout.State) obj;
        Intrinsics.checkNotNullParameter(state, "$this$updateChatInput");
        // InputMode.MICROPHONE is the only real argument; the rest are copy$default placeholders
        // and do not alter the state.
        return ChatInputLayout.State.copy$default(state, false, false, null, false, false, false, false, null, false, false, false, false, false, false, InputMode.MICROPHONE, false, false, false, false, false, false, false, null, false, false, false, false, false, 0, false, false, false, null, null, 0, false, false, -32769, 127);
    }
}
