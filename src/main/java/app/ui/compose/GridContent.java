/*
 * Fills the grid scope in a fixed order: a CameraItemLambda entry, then a GalleryItemContent
 * entry, then one entry per photo. All of them share the captured width value and click handler.
 * The photo entries come from the captured SnapshotStateList passed through kotlin.collections.CollectionsKt.take with 10.
 */
package app.ui.compose;

import app.removeobject.ContextMappingCallback;
import kotlin.Unit;
import java.util.List;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import m2.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Grid content: two leading items followed by the photo items
public final class GridContent implements Function1 {
    public final SnapshotStateList items;
    public final float spacing;
    public final GalleryPickerClick onItemClick;

    public GridContent(SnapshotStateList list, float f, GalleryPickerClick galleryPickerClick) {
        this.items = list;
        this.spacing = f;
        this.onItemClick = galleryPickerClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope lazyGridScope = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");

        float value = this.spacing;
        GalleryPickerClick function0 = this.onItemClick;

        CameraItemLambda cameraItem = new CameraItemLambda(value, function0);
        app.ui.compose.JvmCompose.item(lazyGridScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1931090309, true, cameraItem), 7);

        GalleryItemContent galleryItem = new GalleryItemContent(value, function0);
        app.ui.compose.JvmCompose.item(lazyGridScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-492213586, true, galleryItem), 7);

        // The resulting list is taken once per invocation, and size, keyMapper, typeProvider and
        // photoItem all read that same list, so the item count and the per-index lookups share one
        // source.
        List itemList = kotlin.collections.CollectionsKt.take(this.items, 10);
        ContextMappingCallback contextMappingCallback = new ContextMappingCallback(1);
        int size = itemList.size();
        DialogTypeKt.LazyItemKeyMapper keyMapper = new DialogTypeKt.LazyItemKeyMapper(contextMappingCallback, itemList);
        DialogTypeKt.LazyItemTypeProvider typeProvider = new DialogTypeKt.LazyItemTypeProvider(itemList);
        DialogTypeKt.PhotoItemContent photoItem = new DialogTypeKt.PhotoItemContent(itemList, function0);
        lazyGridScope.items(size, keyMapper, null, typeProvider, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(699646206, true, photoItem));

        return Unit.INSTANCE;
    }
}
