/*
 * Supplies the items of a horizontal lazy row. Each call reads how many resources the category
 * holds and passes that count to app.ui.compose.JvmCompose.c, together with a k2.f_2 that wraps a FilteredItemsLambda
 * capturing the category, item source, click callback and title.
 */
package aid.designer.compose;

import content.catalog.ReferenceCategoryEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyRowItems implements Function1 {
    public final ReferenceCategoryEntity state;
    public final androidx.compose.runtime.snapshots.SnapshotStateList viewModel;
    public final Function1 onClick;
    public final String title;

    public LazyRowItems(ReferenceCategoryEntity referenceCategoryEntity, androidx.compose.runtime.snapshots.SnapshotStateList itemSource, Function1 function1, String str) {
        this.state = referenceCategoryEntity;
        this.viewModel = itemSource;
        this.onClick = function1;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope RecyclerView = (androidx.compose.foundation.lazy.LazyListScope) obj;
        Intrinsics.checkNotNullParameter(RecyclerView, "$this$LazyRow");
        ReferenceCategoryEntity referenceCategoryEntity = this.state;
        // The count is read again on every invoke, so it follows changes to the resources list; an
        // empty list gives zero items.
        int size = referenceCategoryEntity.getResources().size();
        FilteredItemsLambda k = new FilteredItemsLambda(referenceCategoryEntity, viewModel, onClick, title);
        app.ui.compose.JvmCompose.items(RecyclerView, size, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(2018919545, true, k), 6);
        return Unit.INSTANCE;
    }
}
