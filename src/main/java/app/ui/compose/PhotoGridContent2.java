/*
 * Dispatches on kind. Kind 0 fills a LazyVerticalGrid with a camera tile, a ChatInputImage tile,
 * the demo items and then the custom photos, all bound to one GalleryState. Any other kind
 * forwards a selected integer to a callback as SheetAction.UpdateMode and then clears a state.
 */
package app.ui.compose;

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem;

import app.ui.callbacks.SheetAction;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PhotoGridContent2 implements Function1 {

    public final int kind;
    public final Object payload;
    public final Object state;

    public PhotoGridContent2(int kind, Object payload, Object state) {
        this.kind = kind;
        this.payload = payload;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                GalleryMediaDataSource galleryMediaDataSource = (GalleryMediaDataSource) payload;
                GalleryState galleryState = (GalleryState) state;
                androidx.compose.foundation.lazy.grid.LazyGridScope gridScope = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                // The two fixed tiles are added first, so the list items always follow them in
                // grid order.
                app.ui.compose.JvmCompose.item(gridScope, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1397024388, true, new CameraItemContent(galleryState)), 7);
                app.ui.compose.JvmCompose.item(gridScope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1711178981, true, new ChatInputImage(galleryState, 0)), 7);
                List<SelectPhotoItem> list = galleryMediaDataSource.demoItems;
                SelectPhotoNameLambda keyLambda = new SelectPhotoNameLambda(0);
                int size = list.size();
                // The demo items get a key from SelectPhotoNameLambda through MultiCaseLambda, an
                // index action and per-item content, with the count taken from list.size().
                gridScope.items(size, new MultiCaseLambda(0, keyLambda, list), null, new PhotoListIndexAction(list, 0), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(699646206, true, new PhotoItemContent(list, galleryState)));
                // customPhotos pass through kotlin.collections.CollectionsKt.reversed and then kotlin.collections.CollectionsKt.take with 10. The size of the
                // resulting list sets how many photo items are emitted.
                List photos = kotlin.collections.CollectionsKt.take((Iterable) kotlin.collections.CollectionsKt.reversed((Iterable) galleryMediaDataSource.customPhotos), 10);
                ItemKindMapper kindMapper = new ItemKindMapper(0);
                int photoCount = photos.size();
                gridScope.items(photoCount, new PhotoIndexMapper(kindMapper, photos), null, new ListIndexAction(photos), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(699646206, true, new GalleryGridItemContent(photos, galleryState)));
                return Unit.INSTANCE;
            default:
                Function1 callback = (Function1) payload;
                androidx.compose.runtime.MutableState modeSelected = (androidx.compose.runtime.MutableState) state;
                Integer value = (Integer) obj;
                // Unboxing here throws on a null value before the callback runs.
                value.intValue();
                callback.invoke(new SheetAction.UpdateMode(value));
                // The state is cleared only after the callback has received the action.
                modeSelected.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
