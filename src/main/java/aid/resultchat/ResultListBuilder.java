/*
 * Fills a lazy column with one entry per chat item. It builds the per-index helpers from the list
 * and passes them, together with the message composable that captures the list, the activity and
 * the shared content slot, to the lazy list scope.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import composable.BottomDialogContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyListScope;

import java.util.List;

/**
 * items is read when the column is built, so its size at that moment decides how many entries
 * exist; an empty list yields no entries.
 */
public final class ResultListBuilder implements Function1 {
    public final List items;
    public final AidResultChatActivity activity;
    public final Function2 content;

    public ResultListBuilder(List list, AidResultChatActivity aidResultChatActivity, Function2 function2) {
        this.items = list;
        this.activity = aidResultChatActivity;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        int i = AidResultChatActivity.STABILITY;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // A new selector is made on every invocation and handed to the index mapper with the list.
        ResultItemSelector resultItemSelector = new ResultItemSelector();
        List list = this.items;
        int size = list.size();
        AidResultChatActivity.IndexedItemMapper indexedItemMapper = new AidResultChatActivity.IndexedItemMapper(resultItemSelector, list);
        AidResultChatActivity.ItemIndexIgnorer itemIndexIgnorer = new AidResultChatActivity.ItemIndexIgnorer(list);
        AidResultChatActivity.MessageItemComposable messageItemComposable = new AidResultChatActivity.MessageItemComposable(list, this.activity, this.content);
        // The count, the two per-index helpers and the wrapped item composable go to the lazy
        // scope; each entry receives its own index.
        lazyListScope.items(size, indexedItemMapper, itemIndexIgnorer, new BottomDialogContent(-632812321, true, messageItemComposable));
        return Unit.INSTANCE;
    }
}
