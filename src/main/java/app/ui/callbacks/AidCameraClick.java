/*
 * Starts camera capture from the result activity: it clears the chat-attachment flag, stores
 * analytics params built for image_camera, then launches the camera through the activity's
 * photo-selection fragment.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AidCameraClick implements Function0 {
   public final AidResultActivity activity;

   public AidCameraClick(AidResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      AidResultActivity activity = this.activity;
      activity.hasChatAttachment = false;
      activity.funcAddAnalyticsParams = activity.createFuncAddParams("image_camera");
      SelectPhotoDispatcherFragment.launchCamera(activity.selectPhotoFragment.getValue());
      return Unit.INSTANCE;
   }
}
