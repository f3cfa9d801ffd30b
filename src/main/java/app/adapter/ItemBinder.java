/*
 * Func2 that forwards a chat item and its position to the ChatActions itemCallback and returns
 * VoidResult.
 */
package app.adapter;

import basics.VoidResult;
import chat.ChatItem;
import functions.Func2;
import runtime.NullChecks;

public final class ItemBinder implements Func2 {
    public final ChatActions actions;

    public ItemBinder(ChatActions chatActions) {
        this.actions = chatActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatItem chatItem = (ChatItem) obj;
        // The second argument must be a non-null Integer; unboxing null throws
        // NullPointerException.
        int position = (Integer) obj2;
        NullChecks.checkParameter(chatItem, "item");
        ChatActions.ChatItemCallback chatItemCallback = this.actions.itemCallback;
        // With no callback set, the call does nothing but still returns VoidResult.
        if (chatItemCallback != null) {
            chatItemCallback.onItemClick(chatItem, position);
        }
        return VoidResult.INSTANCE;
    }
}
