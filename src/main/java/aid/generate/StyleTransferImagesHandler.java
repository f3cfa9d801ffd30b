/*
 * Routes picked images to the StyleTransferActivity view model according to a boolean flag. When
 * the flag is true, only the item returned by kotlin.collections.CollectionsKt.firstOrNull for the list is used, and its local path
 * becomes the image path; a null item or a null path is ignored. When the flag is false, the whole
 * list is appended with addImages.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import content.catalog.MediaResource;

import java.util.List;

public final class StyleTransferImagesHandler implements kotlin.jvm.functions.Function1 {
    public final StyleTransferActivity activity;
    /**
     * The flag is read on each call, so changing it between picks changes which branch the next
     * list takes.
     */
    public final androidx.compose.runtime.MutableState flagState;

    public StyleTransferImagesHandler(StyleTransferActivity styleTransferActivity, androidx.compose.runtime.MutableState mutableBooleanState) {
        this.activity = styleTransferActivity;
        this.flagState = mutableBooleanState;
    }

    @Override
    public final Object invoke(Object obj) {
        List images = (List) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(images, "images");
        if (((Boolean) this.flagState.getValue()).booleanValue()) {
            MediaResource mediaResource = (MediaResource) kotlin.collections.CollectionsKt.firstOrNull(images);
            if (mediaResource != null) {
                String localPath = mediaResource.getLocalPath();
                if (localPath != null) {
                    this.activity.getViewModel().setImagePath(localPath);
                }
            }
        } else {
            this.activity.getViewModel().addImages(images);
        }
        return kotlin.Unit.INSTANCE;
    }
}
