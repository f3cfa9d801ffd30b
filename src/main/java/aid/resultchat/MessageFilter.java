/*
 * Returns a new list holding, in their original order, the messages for which isAnswerAccessDenied
 * is false; the input list is left unchanged, and an empty input yields an empty list.
 */
package aid.resultchat;

import chat.result.ChatSnapshot;

import java.util.ArrayList;
import java.util.List;

public final class MessageFilter implements tt.Function1 {
    @Override // tt.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ut.Intrinsics.e(list, "messages");
        ArrayList filtered = new ArrayList();
        for (Object message : list) {
            if (!AidResultChatUtilsKt.isAnswerAccessDenied((ChatSnapshot) message)) {
                filtered.add(message);
            }
        }

        return filtered;
    }
}
