/*
 * Fills a vertical staggered lazy grid from a state list. It registers one entry per element of
 * items, with a key factory built from a FieldSelector and the list, a content type from h3.g0_2,
 * and item content from a ResultStateChange. The ResultStateChange holds both state lists, the
 * content callback and key.
 */
package aid.designer.compose;

public final class StaggeredGridContent implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemProvider;
    public final kotlin.jvm.functions.Function1 content;
    public final String key;

    public StaggeredGridContent(androidx.compose.runtime.snapshots.SnapshotStateList stateList, androidx.compose.runtime.snapshots.SnapshotStateList stateList2, kotlin.jvm.functions.Function1 function1, String str) {
        this.items = stateList;
        this.itemProvider = stateList2;
        this.content = function1;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope scope = (androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalStaggeredGrid");
        FieldSelector fieldSelector = new FieldSelector(0);
        androidx.compose.runtime.snapshots.SnapshotStateList stateList = this.items;
        // The entry count is items.size() at the moment b runs; later changes to the list are seen
        // only when b runs again.
        int size = stateList.size();
        ResultState keyFactory = new ResultState(fieldSelector, stateList);
        h3.g0_2 contentType = new h3.g0_2(stateList, 1);
        ResultStateChange itemContent = new ResultStateChange(stateList, this.itemProvider, this.content, this.key);
        scope.items(size, keyFactory, contentType, null, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-886456479, true, itemContent));
        return kotlin.Unit.INSTANCE;
    }
}
