/*
 * Handles two uses chosen by kind: 0 updates the scene list from whether the chat fragment's list
 * state is ready and, for a true flag, refreshes every chat row and scrolls to the end; any other
 * value is a predicate that accepts a chat item whose response message id equals the string stored
 * in target.
 */
package app.callbacks;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import chat.ChatItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatFlagOrMsgIdLambda implements Function1 {
    public final int kind;
    public final Object target;

    public ChatFlagOrMsgIdLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The scene list is updated for both flag values; only the refresh and scroll
                // depend on the flag.
                chatFragment.updateSceneList(chatFragment.getListState().isReady());
                if (booleanValue) {
                    chatFragment.getChatAdapter().refreshAll();
                    chatFragment.scrollToEnd();
                }
                return Unit.INSTANCE;
            default:
                String str = (String) this.target;
                Intrinsics.checkNotNullParameter((ChatItem) obj, "it");
                GetAnswerResponse content = ((ChatItem) obj).getContent();
                // An item without content takes part in the comparison with null as its message
                // id.
                return Boolean.valueOf(Intrinsics.areEqual(content != null ? content.getMsgId() : null, str));
        }
    }
}
