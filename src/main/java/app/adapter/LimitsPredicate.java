/*
 * Predicate over chat items that is true only for items whose type is MessageType.TYPE_LIMITS,
 * returned as a boxed Boolean.
 */
package app.adapter;

import chat.ChatItem;
import chat.MessageType;
import functions.Func1;
import runtime.NullChecks;

public final class LimitsPredicate implements Func1 {
    @Override
    public final Object invoke(Object obj) {
        ChatItem chatItem = (ChatItem) obj;
        NullChecks.checkParameter(chatItem, "it");
        return Boolean.valueOf(chatItem.getType() == MessageType.TYPE_LIMITS);
    }
}
