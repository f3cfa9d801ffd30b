/*
 * Takes the latest input text, stores it in the fragment's inputText, and has the scene's chat
 * input refresh its send state, so the send control follows each text change.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import app.chat.upload.ChatScene;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InputTextHandler implements Function1 {
    public final ChatFragment fragment;
    public final ChatScene state;

    public InputTextHandler(ChatFragment fragment, ChatScene state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object it) {
        String text = (String) it;
        ChatFragment fragment = this.fragment;
        // The cast accepts null, so a null argument is stored as it is.
        fragment.inputText = text;
        this.state.binding.chatInput.refreshSendState();
        return Unit.INSTANCE;
    }
}
