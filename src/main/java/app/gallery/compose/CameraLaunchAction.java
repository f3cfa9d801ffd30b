/*
 * Action that starts the camera from the gallery picker. It marks a pending launch on the
 * activity, records an arrange event under image_camera, and then asks the dispatcher fragment to
 * launch the camera.
 */
package app.gallery.compose;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CameraLaunchAction implements Function0 {
    public final ApeGalleryPickerActivity this$0;

    @Override
    public final Object invoke() {
        ApeGalleryPickerActivity apeGalleryPickerActivity = this.this$0;
        // The flag is set before launchCamera runs, so it is already true when the launch begins.
        // Unlike the photo handlers, this action records no success event.
        apeGalleryPickerActivity.hasPendingLaunch = true;
        apeGalleryPickerActivity.trackAddArrange("image_camera");
        SelectPhotoDispatcherFragment.launchCamera(apeGalleryPickerActivity.dispatcherFragment.getValue());
        return Unit.INSTANCE;
    }

    public CameraLaunchAction(ApeGalleryPickerActivity apeGalleryPickerActivity) {
        this.this$0 = apeGalleryPickerActivity;
    }
}
