/*
 * Returns a new list holding, in their original order, the messages for which isAnswerAccessDenied
 * is false; the input list is left unchanged, and an empty input yields an empty list.
 */
package aid.resultchat;

import chat.result.ChatSnapshot;

import java.util.ArrayList;
import java.util.List;

public final class MessageFilter implements kotlin.jvm.functions.Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "messages");
        ArrayList filtered = new ArrayList();
        for (Object message : list) {
            if (!AidResultChatUtilsKt.isAnswerAccessDenied((ChatSnapshot) message)) {
                filtered.add(message);
            }
        }

        return filtered;
    }
}
