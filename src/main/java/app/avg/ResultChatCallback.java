/*
 * A Function1 whose type code, set at construction, picks one of three behaviours over the two
 * captured objects first and second. The caller must pass objects that match that code, or the
 * casts in invoke throw ClassCastException. Code 0 turns a Boolean into a call of one of two
 * Function0s. Code 1 fills a LazyRow scope with one item per list element. Any other code records
 * a good/bad rating on a chat snapshot. invoke always returns Unit.INSTANCE.
 */
package app.avg;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import kotlin.Unit;

import aid.designer.compose.IndexedItemContent;
import aid.designer.compose.IndexedItemContentType;
import aid.designer.compose.IndexedItemKey;
import aid.designer.compose.ItemKeySelector;


import androidx.compose.foundation.lazy.LazyListScope;

import chat.result.ChatSnapshot;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResultChatCallback implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;

    public ResultChatCallback(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Exactly one of the two functions runs per call: first on true, second on false.
                if (booleanValue) {
                    function0.invoke();
                    break;
                } else {
                    function02.invoke();
                    break;
                }
            case 1:
                List list = (List) this.first;
                Function1 function1 = (Function1) this.second;
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                // The key, content-type and content providers are all built over the same list.
                // size is read once here, so the row holds as many items as the list has at this
                // call.
                ItemKeySelector itemKeySelector = new ItemKeySelector();
                int size = list.size();
                IndexedItemKey indexedItemKey = new IndexedItemKey(itemKeySelector, list);
                IndexedItemContentType indexedItemContentType = new IndexedItemContentType(list);
                IndexedItemContent indexedItemContent = new IndexedItemContent(list, function1);
                lazyListScope.items(size, indexedItemKey, indexedItemContentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, indexedItemContent));
                break;
            default:
                AidResultChatActivity aidResultChatActivity = (AidResultChatActivity) this.first;
                ChatSnapshot chatSnapshot = (ChatSnapshot) this.second;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i = AidResultChatActivity.INIT_FLAG;
                // The rating is stored before the check below, so getGood() is read after
                // updateGood has run.
                aidResultChatActivity.getResultChatViewModel().updateGood(chatSnapshot, booleanValue2);
                // Feedback opens only on a false rating when getGood() does not equal
                // Boolean.FALSE. For example, a false rating with getGood() returning null opens
                // feedback, while a true rating only updates.
                if (!booleanValue2 && !Intrinsics.areEqual(chatSnapshot.getGood(), Boolean.FALSE)) {
                    aidResultChatActivity.openFeedback(chatSnapshot);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
