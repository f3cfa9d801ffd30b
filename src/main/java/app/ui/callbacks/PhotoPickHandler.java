/*
 * Handles a demo photo chosen in the picker: it takes the item's picture resource and asks
 * AidSelectPhotoItem for its path. It passes a kind-0 ClickOrVisibilityHandler, which hands a
 * non-null path to the result activity's onPhotoPicked.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.image.result.AidResultActivity;
import com.lansalix.ai.chat.ui.selectphoto.AidSelectPhotoItem;
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoPickHandler implements Function1 {
   public final AidResultActivity activity;

   public PhotoPickHandler(AidResultActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object itemArg) {
      SelectPhotoItem it = (SelectPhotoItem) itemArg;
      Intrinsics.checkNotNullParameter(it, "it");
      int picRes = it.getPicRes();
      BaseComposeActivity activity = this.activity;
      // The path comes back only through the handler, not as a return value, so any work on the
      // picked photo happens there.
      AidSelectPhotoItem.Companion.getPathForDemo(activity.context, picRes, new ClickOrVisibilityHandler(activity, 0));
      return Unit.INSTANCE;
   }
}
