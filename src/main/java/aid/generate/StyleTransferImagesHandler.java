/*
 * Routes picked images to the StyleTransferActivity view model according to a boolean flag. When
 * the flag is true, only the item returned by ft.v_2.z for the list is used, and its local path
 * becomes the image path; a null item or a null path is ignored. When the flag is false, the whole
 * list is appended with addImages.
 */
package aid.generate;

import com.lansalix.ai.chat.ui.image.designer.aid.StyleTransferActivity;

import content.catalog.MediaResource;

import java.util.List;

public final class StyleTransferImagesHandler implements tt.l_2 {
    public final StyleTransferActivity activity;
    /**
     * The flag is read on each call, so changing it between picks changes which branch the next
     * list takes.
     */
    public final c2.v1_2 flagState;

    public StyleTransferImagesHandler(StyleTransferActivity styleTransferActivity, c2.v1_2 mutableBooleanState) {
        this.activity = styleTransferActivity;
        this.flagState = mutableBooleanState;
    }

    @Override
    public final Object b(Object obj) {
        List images = (List) obj;
        int initialStep = StyleTransferActivity.INITIAL_STEP;
        ut.n_2.e(images, "images");
        if (((Boolean) this.flagState.getValue()).booleanValue()) {
            MediaResource mediaResource = (MediaResource) ft.v_2.z(images);
            if (mediaResource != null) {
                String localPath = mediaResource.getLocalPath();
                if (localPath != null) {
                    this.activity.getViewModel().setImagePath(localPath);
                }
            }
        } else {
            this.activity.getViewModel().addImages(images);
        }
        return et.i0_2.a;
    }
}
