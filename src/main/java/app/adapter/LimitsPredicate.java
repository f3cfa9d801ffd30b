/*
 * Predicate over chat items that is true only for items whose type is MessageType.TYPE_LIMITS,
 * returned as a boxed Boolean.
 */
package app.adapter;

import chat.ChatItem;
import chat.MessageType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LimitsPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ChatItem chatItem = (ChatItem) obj;
        Intrinsics.checkNotNullParameter(chatItem, "it");
        return Boolean.valueOf(chatItem.getType() == MessageType.TYPE_LIMITS);
    }
}
