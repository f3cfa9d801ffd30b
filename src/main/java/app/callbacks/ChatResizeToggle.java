/*
 * Applies a Boolean resize setting to both the chat adapter and the scene's constraint layout. It
 * then refreshes every question row so it redraws with the new setting; a null input fails at
 * unboxing.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.adapter.ChatActions;
import app.chat.upload.ChatScene;
import chat.ChatItem;
import chat.MessageType;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatResizeToggle implements Function1 {

    public final ChatFragment fragment;
    public final ChatScene scene;

    public ChatResizeToggle(ChatFragment fragment, ChatScene scene) {
        this.fragment = fragment;
        this.scene = scene;
    }

    @Override
    public final Object invoke(Object input) {
        boolean enabled = (Boolean) input;

        ChatActions adapter = fragment.getAdapter();
        // Set before the rows are notified, so any rebinding they cause reads the new value.
        adapter.resizeEnabled = enabled;

        ArrayList list = adapter.chatList;

        // Walks from the last index down to 0, so for types [question, answer, question] it
        // notifies 2, then 0.
        for (int i = list.size() - 1; -1 < i; --i) {
            if (((ChatItem) list.get(i)).getType() == MessageType.TYPE_QUESTION) {
                adapter.notifyItemChanged(i);
            }
        }

        this.scene.binding.constraintLayout.setEnableResize(enabled);
        return Unit.INSTANCE;
    }
}
