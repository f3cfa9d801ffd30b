/*
 * Toggles thumbs-up feedback on an image chat item. A null or FALSE state becomes TRUE: both icons
 * are updated, (item, TRUE) is pushed to itemCallbacks and the image callback is told through
 * onFeedback. A TRUE state is cleared back to null, with only the icons reset.
 */
package app.chat;

import android.view.View;

import app.adapter.ChatActions;
import app.ui.binding.ChatOptions;

import chat.ChatItem;

import com.lansalix.ai.chat.assistant.robot.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class FeedbackClickListener implements View.OnClickListener {
    public final ChatItem item;
    public final ChatOptions binding;
    public final ImageMessageViewHolder holder;

    public FeedbackClickListener(ChatItem item, ChatOptions binding, ImageMessageViewHolder holder) {
        this.item = item;
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ChatItem item = this.item;
        Boolean isGood = item.getIsGood();
        ChatOptions binding = this.binding;
        ImageMessageViewHolder holder = this.holder;
        // First rating: set good, show the good icon, and notify both itemCallbacks and the image
        // callback.
        if (isGood == null) {
            Boolean good = Boolean.TRUE;
            item.setGood(good);
            binding.goodIcon.setImageResource(R.drawable.ic_chat_good);
            binding.badIcon.setImageResource(R.drawable.ic_chat_bad_n);
            ImageMessageViewHolderCallsKt.notifyFeedback(holder.itemCallbacks, new Pair<>(item, good));
            ChatActions.ChatItemCallback imageCallback = holder.getImageCallback();
            if (imageCallback != null) {
                imageCallback.onFeedback(item);
                return;
            }
        } else {
            Boolean good = Boolean.TRUE;
            // Tapping again when the item is already good only clears the state and icons locally;
            // neither itemCallbacks nor the image callback hears about it.
            if (isGood.equals(good)) {
                item.setGood(null);
                binding.goodIcon.setImageResource(R.drawable.ic_chat_good_n);
                binding.badIcon.setImageResource(R.drawable.ic_chat_bad_n);
                return;
            }
            // A non-null Boolean that is not TRUE equals FALSE, so this throw is never reached.
            if (!isGood.equals(Boolean.FALSE)) {
                throw new NoWhenBranchMatchedException();
            }
            // From FALSE the item switches to TRUE with the same icon and callback steps as the
            // null case.
            item.setGood(good);
            binding.goodIcon.setImageResource(R.drawable.ic_chat_good);
            binding.badIcon.setImageResource(R.drawable.ic_chat_bad_n);
            ImageMessageViewHolderCallsKt.notifyFeedback(holder.itemCallbacks, new Pair<>(item, good));
            ChatActions.ChatItemCallback imageCallback2 = holder.getImageCallback();
            if (imageCallback2 != null) {
                imageCallback2.onFeedback(item);
            }
        }
    }
}
