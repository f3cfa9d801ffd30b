/*
 * Reports true when the chat has pending content besides typed text: the delete-photo control is
 * visible or the attachment holder's item list is non-empty; it is false only when neither holds.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import java.util.Collection;

public final class ChatHasContentCondition implements kotlin.jvm.functions.Function0 {
    public final ChatFragment fragment;

    public ChatHasContentCondition(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChatFragment chatFragment = this.fragment;
        return chatFragment.inputState.deletePhotoVisible || !((Collection) chatFragment.getAttachmentViewModel().attachmentHolder.items.getValue()).isEmpty();
    }
}
