/*
 * Builds the body of a row-style lazy list from the receiver scope: it registers one entry per
 * element of items, and each entry is drawn by an AidListItems that holds the same list, provider,
 * content callback and key.
 */
package aid.designer.compose;

import java.util.List;

public final class LazyRowContent implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemProvider;
    public final kotlin.jvm.functions.Function1 content;
    public final String key;

    public LazyRowContent(List list, androidx.compose.runtime.snapshots.SnapshotStateList stateList, kotlin.jvm.functions.Function1 function1, String str) {
        this.items = list;
        this.itemProvider = stateList;
        this.content = function1;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        List list = this.items;
        int size = list.size();
        AidListItems listItems = new AidListItems(list, this.itemProvider, this.content, this.key);
        // size is read once, when b runs, so the entry count is the list's length at that moment;
        // an empty list registers zero entries.
        app.ui.compose.JvmCompose.items(scope, size, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1537345407, true, listItems), 6);
        return kotlin.Unit.INSTANCE;
    }
}
