/*
 * Dispatches a click by type on two untyped arguments. Type 0 treats them as a popup and a
 * callback; other types treat them as a logger and a chat item to re-ask.
 */
package app.chat.floatwindow;

import android.view.View;
import android.widget.PopupWindow;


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
            // Other types (a logger with reask, which this version's app.log.Logger2 does not have) are
            // kept in PopupOrReaskClickListenerOtherVersionKinds.java, out of the build.
            return;
         }
      }
   }
}
