/*
 * Click handler for the filter picker's camera entry. It first records an "image_camera" add
 * action, then launches the camera through the activity's SelectPhotoDispatcherFragment.
 */
package ai.filter.generate;

import com.lansalix.ai.chat.ui.image.filter.AIFilterPickerActivity;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraClickAction

implements Function0<Unit> {
    public final AIFilterPickerActivity activity;

    public CameraClickAction(AIFilterPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        AIFilterPickerActivity.Companion companion = AIFilterPickerActivity.Companion;
        AIFilterPickerActivity activity = this.activity;
        activity.trackAddActions("image_camera");
        // photoFragment's value is cast on each tap, so it must hold a
        // SelectPhotoDispatcherFragment by the time this runs.
        SelectPhotoDispatcherFragment.Companion.launchCamera(activity.getPhotoFragment());
        return Unit.INSTANCE;
    }
}
