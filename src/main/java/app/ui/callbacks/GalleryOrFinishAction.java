/*
 * A Function0 with two actions picked by kind. Kind 0 starts gallery picking from the result
 * activity: it clears the chat-attachment flag, stores analytics params for image_gallery, then
 * launches the gallery through the photo-selection fragment. Any other kind closes the logo maker
 * tab activity.
 */
package app.ui.callbacks;

import android.app.Activity;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.dorratra.DorraTraMultiTabActivity;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GalleryOrFinishAction implements Function0 {
   // Selects which of the bundled actions this instance runs.
   public final int kind;
   /**
    * Must be an AidResultActivity for kind 0 and a DorraTraMultiTabActivity for any other kind,
    * or the cast throws.
    */
   public final BaseComposeActivity activity;

   public GalleryOrFinishAction(BaseComposeActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      BaseComposeActivity target = this.activity;
      switch (kind) {
         case 0: {
            AidResultActivity activity = (AidResultActivity) target;
            activity.hasChatAttachment = false;
            activity.funcAddAnalyticsParams = activity.createFuncAddParams("image_gallery");
            activity.selectPhotoFragment.getValue().launchGallery();
            return Unit.INSTANCE;
         }
         // Any nonzero kind, negative included, takes this branch.
         default: {
            Activity activity = (DorraTraMultiTabActivity) target;
            activity.finish();
            return Unit.INSTANCE;
         }
      }
   }
}
