/*
 * Maps a list of chat snapshots to a new list in the same order. Each snapshot whose id equals
 * messageId is replaced by the result of SetLocalImagePath, and all others are kept as they are.
 */
package aid.resultchat;

import java.util.ArrayList;
import java.util.List;

public final class MessageListMapper implements kotlin.jvm.functions.Function1 {
    public final String messageId;
    public final SetLocalImagePath mapper;

    public MessageListMapper(String str, SetLocalImagePath setLocalImagePath) {
        this.messageId = str;
        this.mapper = setLocalImagePath;
    }

    @Override
    public final Object invoke(Object obj) {
        List messages = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
        Iterable iterable = (Iterable) messages;
        // The input list itself is never modified; a new ArrayList with one entry per input
        // element is returned.
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (chat.result.ChatSnapshot chatSnapshot : (Iterable<chat.result.ChatSnapshot>) iterable) {
            // Every snapshot with a matching id is mapped, so duplicates are all replaced. When no
            // id matches, the output holds the same elements as the input.
            if (kotlin.jvm.internal.Intrinsics.areEqual(chatSnapshot.getSnapshotId(), this.messageId)) {
                chatSnapshot = (chat.result.ChatSnapshot) this.mapper.invoke(chatSnapshot);
            }
            arrayList.add(chatSnapshot);
        }
        return arrayList;
    }
}
