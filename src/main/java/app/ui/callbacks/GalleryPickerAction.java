/*
 * No-argument action chosen by classId. 0 calls a one-argument target with 2; any other value
 * launches the gallery from an ApeGalleryPickerActivity.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment;

public final class GalleryPickerAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final Object coroutineLauncher;

    public GalleryPickerAction(Object target, int classId) {
        this.classId = classId;
        this.coroutineLauncher = target;
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    ((kotlin.jvm.functions.Function1) this.coroutineLauncher).invoke(2);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ApeGalleryPickerActivity activity = (ApeGalleryPickerActivity) this.coroutineLauncher;
                    // hasPendingLaunch is cleared and the image_gallery event is tracked before
                    // launchGallery runs on the fragment taken from dispatcherFragment.
                    activity.hasPendingLaunch = false;
                    activity.trackAddArrange("image_gallery");
                    activity.dispatcherFragment.getValue().launchGallery();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
