/*
 * Func2 that forwards a chat item and its position to the ChatActions itemCallback and returns
 * VoidResult.
 */
package app.adapter;

import kotlin.Unit;
import chat.ChatItem;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemBinder implements Function2 {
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
        Intrinsics.checkNotNullParameter(chatItem, "item");
        ChatActions.ChatItemCallback chatItemCallback = this.actions.itemCallback;
        // With no callback set, the call does nothing but still returns VoidResult.
        if (chatItemCallback != null) {
            chatItemCallback.onItemClick(chatItem, position);
        }
        return Unit.INSTANCE;
    }
}
