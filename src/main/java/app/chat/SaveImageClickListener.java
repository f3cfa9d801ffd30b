/*
 * On click, saves an image chat item only when its content has an image path that is non-null and
 * not remote. The item and binding are passed to the image callback through
 * ImageHelper.invokeWithDefaults.
 */
package app.chat;

import android.view.View;

import app.adapter.ChatActions;

import chat.ChatItem;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;

import app.util.ImageHelper;

public final class SaveImageClickListener implements View.OnClickListener {
    public final ChatItem item;
    public final ImageMessageViewHolder holder;

    public SaveImageClickListener(ChatItem item, ImageMessageViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ChatItem item = this.item;
        GetAnswerResponse response = item.getContent();
        // The content is read twice, and both reads must be non-null before the path is used.
        if ((response != null ? response.getImagePath() : null) != null) {
            GetAnswerResponse content = item.getContent();
            if (content != null) {
                String imagePath = content.getImagePath();
                // Paths that pass the "http" check are skipped, so saving works only for a local
                // path.
                if (imagePath != null && !kotlin.text.StringsKt.startsWith(imagePath, "http", false)) {
                    ImageMessageViewHolder holder = this.holder;
                    // The callback is read at click time; when it is null, the click does nothing.
                    ChatActions.ChatItemCallback imageCallback = holder.getImageCallback();
                    if (imageCallback != null) {
                        ImageHelper.invokeWithDefaults(imageCallback, item, holder.binding, null, 0, null, 28);
                    }
                }
            }
        }
    }
}
