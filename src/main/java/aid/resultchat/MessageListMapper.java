/*
 * Maps a list of chat snapshots to a new list in the same order. Each snapshot whose id equals
 * messageId is replaced by the result of SetLocalImagePath, and all others are kept as they are.
 */
package aid.resultchat;

import java.util.ArrayList;
import java.util.List;

public final class MessageListMapper implements tt.l_2 {
    public final String messageId;
    public final SetLocalImagePath mapper;

    public MessageListMapper(String str, SetLocalImagePath setLocalImagePath) {
        this.messageId = str;
        this.mapper = setLocalImagePath;
    }

    @Override
    public final Object b(Object obj) {
        List messages = (List) obj;
        ut.n_2.e(messages, "messages");
        Iterable iterable = (Iterable) messages;
        // The input list itself is never modified; a new ArrayList with one entry per input
        // element is returned.
        ArrayList arrayList = new ArrayList<>(ft.q_2.n(iterable, 10));
        for (chat.result.ChatSnapshot chatSnapshot : (Iterable<chat.result.ChatSnapshot>) iterable) {
            // Every snapshot with a matching id is mapped, so duplicates are all replaced. When no
            // id matches, the output holds the same elements as the input.
            if (ut.n_2.a(chatSnapshot.getSnapshotId(), this.messageId)) {
                chatSnapshot = (chat.result.ChatSnapshot) this.mapper.b(chatSnapshot);
            }
            arrayList.add(chatSnapshot);
        }
        return arrayList;
    }
}
