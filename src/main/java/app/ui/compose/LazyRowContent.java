/*
 * Row-building callback that registers one lazy-row entry per list element. A
 * `PhotoListItemAccessor` over the list supplies each entry's content type, and a
 * `PhotoPagerItemContent` draws it using the item provider and coroutine scope.
 */
package app.ui.compose;

import java.util.List;

public final class LazyRowContent implements kotlin.jvm.functions.Function1 {
    public final List items;

    public final androidx.compose.foundation.pager.PagerState itemProvider;

    public final kotlinx.coroutines.CoroutineScope scope;

    public LazyRowContent(List items, androidx.compose.foundation.pager.PagerState itemProvider, kotlinx.coroutines.CoroutineScope scope) {
        this.items = items;
        this.itemProvider = itemProvider;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object p0) {
        androidx.compose.foundation.lazy.LazyListScope lazyRow = (androidx.compose.foundation.lazy.LazyListScope) p0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
        List items = this.items;
        int size = items.size();
        PhotoListItems.PhotoListItemAccessor contentType = new PhotoListItems.PhotoListItemAccessor(items);
        PhotoListItems.PhotoPagerItemContent itemContent = new PhotoListItems.PhotoPagerItemContent(items, this.itemProvider, this.scope);
        // The count is read once, when this runs, and the key argument is null. The content lambda
        // is wrapped in `k2.f_2` with the fixed key -1091073711 and true.
        lazyRow.items(size, null, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1091073711, true, itemContent));
        return kotlin.Unit.INSTANCE;
    }
}
