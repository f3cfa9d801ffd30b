/*
 * Dispatches a click by type on two untyped arguments. Type 0 treats them as a popup and a
 * callback; other types treat them as a logger and a chat item to re-ask.
 */
package app.chat.floatwindow;

import android.view.View;
import android.widget.PopupWindow;

import app.log.Logger2;
import chat.ChatItem;
import app.chat.support.AnalyticsUtils;

public final class PopupOrReaskClickListener implements View.OnClickListener {
   public final int type;
   public final Object first;
   public final Object second;

   /**
    * Unlike the sibling listeners, type comes first here, and first and second must match the
    * classes the chosen branch casts to.
    */
   public PopupOrReaskClickListener(int type, Object first, Object second) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      switch (this.type) {
         case 0: {
            PopupWindow popup = (PopupWindow) this.first;
            kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.second;
            popup.dismiss();
            callback.invoke();
            return;
         }
         default: {
            Logger2 logger = (Logger2) this.first;
            ChatItem item = (ChatItem) this.second;
            // The click event is logged before re-asking, so it is recorded even if reask throws.
            AnalyticsUtils.logEvent(null, "ac_chatai_reask_click");
            logger.reask(item);
            return;
         }
      }
   }
}
