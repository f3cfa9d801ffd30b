/*
 * Action that starts the camera from the gallery picker. It marks a pending launch on the
 * activity, records an arrange event under image_camera, and then asks the dispatcher fragment to
 * launch the camera.
 */
package app.gallery.compose;

import com.lansalix.ai.chat.ui.ape.gallery.ApeGalleryPickerActivity;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment;

import et.i0_2;

import tt.a_2;

public final class CameraLaunchAction implements a_2 {
    public final ApeGalleryPickerActivity this$0;

    @Override
    public final Object c() {
        ApeGalleryPickerActivity apeGalleryPickerActivity = this.this$0;
        // The flag is set before launchCamera runs, so it is already true when the launch begins.
        // Unlike the photo handlers, this action records no success event.
        apeGalleryPickerActivity.hasPendingLaunch = true;
        apeGalleryPickerActivity.trackAddArrange("image_camera");
        SelectPhotoDispatcherFragment.launchCamera((SelectPhotoDispatcherFragment) apeGalleryPickerActivity.dispatcherFragment.getValue());
        return i0_2.a;
    }

    public CameraLaunchAction(ApeGalleryPickerActivity apeGalleryPickerActivity) {
        this.this$0 = apeGalleryPickerActivity;
    }
}
