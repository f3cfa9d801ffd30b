/*
 * Maps a ChatInputLayout.ChatInputState to the result of ChatInputState.copy, passing the
 * ic_file_retry drawable and a fixed set of flag values.
 */
package app.callbacks;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.view.ChatInputLayout;

public final class ChatInputRetryUpdater implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object arg) {
        ChatInputLayout.State chatInputState = (ChatInputLayout.State) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatInputState, "$this$updateChatInput");
        // Apart from chatInputState, every argument is a constant, including the true and -1 after
        // ic_file_retry. The result therefore differs between calls only through the state passed
        // in.
        return ChatInputLayout.State.copy$default(chatInputState,
            false, false, null, false, false, false, false, null, false, false, false, 
            false, false, false, null, false, false, false, false, 
            false, false, false, null, false, false, 
            false, false, false, 0, false, false, 
            false, null, null, R.drawable.ic_file_retry, false, 
            true, -1, 47);
    }
}
