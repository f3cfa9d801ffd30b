/*
 * Fills a column-style lazy list: it registers one entry per element of items, and each entry is
 * drawn by a ListItemsLambda built from the same items, key, provider, content callback and
 * footer.
 */
package aid.designer.compose;

import java.util.ArrayList;

public final class LazyColumnContent implements kotlin.jvm.functions.Function1 {
    public final ArrayList items;
    public final String key;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemProvider;
    public final kotlin.jvm.functions.Function1 content;
    public final kotlin.jvm.functions.Function1 footer;

    public LazyColumnContent(ArrayList arrayList, String str, androidx.compose.runtime.snapshots.SnapshotStateList stateList, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12) {
        this.items = arrayList;
        this.key = str;
        this.itemProvider = stateList;
        this.content = function1;
        this.footer = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        ArrayList arrayList = this.items;
        // The entry count is items.size() at the moment b runs; an empty list registers no
        // entries, so the ListItemsLambda is never asked for one.
        int size = arrayList.size();
        ListItemsLambda listItemsLambda = new ListItemsLambda(arrayList, this.key, this.itemProvider, this.content, this.footer);
        app.ui.compose.JvmCompose.items(scope, size, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1539294611, true, listItemsLambda), 6);
        return kotlin.Unit.INSTANCE;
    }
}
