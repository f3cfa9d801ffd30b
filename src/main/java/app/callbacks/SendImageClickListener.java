/*
 * Handles clicks on an image in a chat answer. A non-empty path that differs from the message's
 * own image path is reported to the adapter's item callback as an image click. A path equal to it
 * instead triggers the save control on whichever holder bindings are present. A null or empty path
 * does nothing.
 */
package app.callbacks;

import android.view.View;

import app.adapter.ChatActions;
import app.ui.binding.ChatAnswerItemBinding;
import app.ui.binding.ChatOptions;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import chat.ChatItem;

public final class SendImageClickListener implements View.OnClickListener {
    public final String imagePath;
    public final ChatItem message;
    public final ChatFragment fragment;
    public final ChatOptions primaryHolder;
    public final ChatAnswerItemBinding secondaryHolder;

    public SendImageClickListener(String imagePath, ChatItem message, ChatFragment fragment, ChatOptions primaryHolder, ChatAnswerItemBinding secondaryHolder) {
        this.imagePath = imagePath;
        this.message = message;
        this.fragment = fragment;
        this.primaryHolder = primaryHolder;
        this.secondaryHolder = secondaryHolder;
    }

    @Override
    public final void onClick(View view) {
        String str = this.imagePath;
        if (str != null && str.length() != 0) {
            ChatItem chatItem = this.message;
            GetAnswerResponse content = chatItem.getContent();
            // A message with no content compares against null, so any non-empty path counts as
            // different and takes the image-click route.
            if (!str.equals(content != null ? content.getImagePath() : null)) {
                ChatActions.ChatItemCallback chatItemCallback = this.fragment.getChatAdapter().itemCallback;
                // A null item callback means the click is ignored, with no fallback to saving.
                if (chatItemCallback != null) {
                    chatItemCallback.onImageClick(chatItem, str);
                    return;
                }
            } else {
                // Both holders may be set, and then both save controls are clicked, the primary
                // one first.
                ChatOptions chatOptions = this.primaryHolder;
                if (chatOptions != null) {
                    chatOptions.saveButton.performClick();
                }
                ChatAnswerItemBinding chatAnswerItemBinding = this.secondaryHolder;
                if (chatAnswerItemBinding != null) {
                    chatAnswerItemBinding.saveIcon.performClick();
                }
            }
        }
    }
}
