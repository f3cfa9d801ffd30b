/*
 * Matches the like and dislike icons of a received-message row to the message's isGood flag. Null
 * shows both icons unselected, TRUE highlights the good icon and FALSE highlights the bad one.
 */
package app.callbacks;

import com.lansalix.ai.chat.assistant.robot.R$drawable;

import chat.ChatItem;
import app.ui.binding.ItemChatRecvBinding;

public final class FeedbackIconUpdater implements kotlin.jvm.functions.Function0 {
    public final ChatItem message;
    public final ItemChatRecvBinding binding;

    public FeedbackIconUpdater(ChatItem message, ItemChatRecvBinding binding) {
        this.message = message;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        Boolean isGood = this.message.getIsGood();
        ItemChatRecvBinding binding = this.binding;
        // Every branch sets both icons, so neither icon keeps its previous image after the update.
        if (isGood == null) {
            binding.ivGood.setImageResource(R$drawable.ic_chat_good_n);
            binding.ivBad.setImageResource(R$drawable.ic_chat_bad_n);
        } else if (isGood.equals(Boolean.TRUE)) {
            binding.ivGood.setImageResource(R$drawable.ic_chat_good);
            binding.ivBad.setImageResource(R$drawable.ic_chat_bad_n);
        } else {
            if (!isGood.equals(Boolean.FALSE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            binding.ivGood.setImageResource(R$drawable.ic_chat_good_n);
            binding.ivBad.setImageResource(R$drawable.ic_chat_bad);
        }
        return kotlin.Unit.INSTANCE;
    }
}
