/*
 * Handles a tap on a demo photo. It always records arrange and success events under image_demo.
 * For DemoPhotoItem entries only, it resolves the path of the item's picRes on the activity's
 * activityScope and hands the result to an ImageActionHandler built with the ApeFeature, the
 * activity and the item.
 */
package app.gallery.compose;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.selectphoto.DemoPhotoItem;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem;

import aid.designer.compose.ImageActionHandler;

import app.ape.result.ApeFeature;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DemoPhotoSelectedHandler implements Function1 {
    public final ApeGalleryPickerActivity $activity;
    public final ApeFeature $photoLoader;

    public DemoPhotoSelectedHandler(ApeGalleryPickerActivity apeGalleryPickerActivity, ApeFeature apeFeature) {
        this.$activity = apeGalleryPickerActivity;
        this.$photoLoader = apeFeature;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectPhotoItem selectPhotoItem = (SelectPhotoItem) obj;
        int stable = ApeGalleryPickerActivity.$stable;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectPhotoItem, "item");
        ApeGalleryPickerActivity apeGalleryPickerActivity = this.$activity;
        apeGalleryPickerActivity.trackAddArrange("image_demo");
        apeGalleryPickerActivity.trackAddSuccess("image_demo");
        // Any other SelectPhotoItem is tracked above but gets no path lookup, so the handler ends
        // without further action.
        if (selectPhotoItem instanceof DemoPhotoItem) {
            DemoPhotoItem demoPhotoItem = (DemoPhotoItem) selectPhotoItem;
            DemoPhotoItem.Companion companion = DemoPhotoItem.Companion;
            // The lookup runs on the activity's own activityScope, not on the scope from u_2.a
            // that the other handlers use.
            DemoPhotoItem.Paths.getPathForDemo(apeGalleryPickerActivity.activityScope, demoPhotoItem.picRes, new ImageActionHandler(this.$photoLoader, apeGalleryPickerActivity, demoPhotoItem, 1));
        }
        return Unit.INSTANCE;
    }
}
