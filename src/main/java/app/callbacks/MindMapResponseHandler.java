/*
 * A one-argument callback whose branch is chosen by kind. Kind 0 places a GetAnswerResponse into
 * the most recent mind-map item of the chat adapter, saves temp data and redraws that row. Any
 * other kind clears the TvNewsActivity's selected news and puts the given string into its prompt
 * state. The target must have the type cast in its branch.
 */
package app.callbacks;

import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import java.util.ArrayList;
import java.util.ListIterator;

import app.adapter.ChatActions;
import app.adapter.PageLoaderRefAlt;
import chat.ChatItem;
import chat.MessageType;

public final class MindMapResponseHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;
    public MindMapResponseHandler(Object obj, int i) {
        kind = i;
        target = obj;
    }
    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) obj2;
                GetAnswerResponse it = (GetAnswerResponse) obj;
                ChatActions chatActions = chatFragment.getAdapter();
                kotlin.jvm.internal.Intrinsics.checkNotNull(it);
                ArrayList arrayList = chatActions.items;
                // Iterating backwards from the end finds the newest TYPE_MIND_MAP item first; for
                // example, with mind maps at positions 2 and 7, position 7 is updated.
                ListIterator listIterator = arrayList.listIterator(arrayList.size());
                while (true) {
                    if (listIterator.hasPrevious()) {
                        obj2 = listIterator.previous();
                        if (((ChatItem) obj2).getType() == MessageType.TYPE_MIND_MAP) {
                            break;
                        }
                    } else {
                        // When no mind-map item exists, the search ends with null and the method
                        // returns without changing anything.
                        obj2 = null;
                        break;
                    }
                }
                ChatItem chatItem = (ChatItem) obj2;
                int indexOf = arrayList.indexOf(chatItem);
                // The item is updated only if it is non-null and still present in the list.
                if (chatItem != null && indexOf != -1) {
                    chatItem.setLoading(false);
                    chatItem.setContent(it);
                    // Temp data is saved through a reference to ChatActions.getHistoryEntity,
                    // after loading is cleared and the content is set.
                    ChatMessageEntity.Companion.saveTempDataAsync((kotlin.jvm.functions.Function0) new PageLoaderRefAlt(0, chatActions, ChatActions.class, "getHistoryEntity", "getHistoryEntity(Ljava/lang/Integer;)Lcom/lansalix/ai/chat/local/entity/ChatMessageEntity;", 0));
                    chatActions.notifyItemChanged(arrayList.indexOf(chatItem));
                }
                return kotlin.Unit.INSTANCE;
            default:
                // Its body (clears a TvNewsActivity's selected news and sets its prompt state; this
                // version's TvNewsActivity has neither, and no file builds this kind) stands in
                // MindMapResponseHandlerOtherVersionKinds.java, out of the build.
                return kotlin.Unit.INSTANCE;
        }
    }
}
