/*
 * Copies the given ChatFragment's model type onto the chat item captured at construction and
 * returns VoidResult, not a boolean.
 */
package app.adapter;

import basics.VoidResult;
import chat.ChatItem;
import chat.ModelType;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatFragmentPredicate implements Function1 {
    public final ChatItem item;

    public ChatFragmentPredicate(ChatItem chatItem) {
        this.item = chatItem;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatFragment chatFragment = (ChatFragment) obj;
        // A null fragment fails this check before the item is changed.
        Intrinsics.checkNotNullParameter(chatFragment, "it");
        ModelType modelType = chatFragment.getModelType();
        this.item.setAgentModelType(modelType);
        return VoidResult.INSTANCE;
    }
}
