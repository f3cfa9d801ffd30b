/*
 * A Function1 with two handlers picked by kind. Kind 0 takes a photo path and passes it to the
 * result activity. Any other kind takes a Boolean and hides the regenerate icon of a chat answer
 * binding when it is true.
 */
package app.ui.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.image.result.AidResultActivity;

import app.ui.binding.ChatAnswerItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickOrVisibilityHandler implements Function1 {
   // Selects which of the bundled handlers this instance runs.
   public final int kind;
   public final Object target;

   public ClickOrVisibilityHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            AidResultActivity activity = (AidResultActivity) target;
            String path = (String) value;
            // A null path is ignored, so onPhotoPicked only ever sees non-null strings.
            if (path != null) {
               activity.onPhotoPicked(path);
            }
            return Unit.INSTANCE;
         }
         default: {
            ChatAnswerItemBinding binding = (ChatAnswerItemBinding) target;
            // false leaves the view as it is, so this handler never shows the icon again; a null
            // value would throw while unboxing.
            if ((Boolean) value) {
               View ivRegenerate = binding.ivRegenerate;
               Intrinsics.checkNotNullExpressionValue(ivRegenerate, "ivRegenerate");
               // The icon also gives up its layout space.
               ivRegenerate.setVisibility(View.GONE);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
