/*
 * Opens a tapped link from the water-color start screen with ExtensionsKt.openUrl, but only while
 * the activity's stateHolder.s() returns 0; otherwise the tap is ignored.
 */
package app.start;

import app.chat.support.ExtensionsKt;

import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

public final class StartWaterColorPathHandler implements kotlin.jvm.functions.Function1 {

   public final StartWaterColorActivity activity;

   public StartWaterColorPathHandler(StartWaterColorActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg) {
      String link = (String) arg;
      StartWaterColorActivity activity = this.activity;
      if (activity.getStateHolder().getIntValue() == 0) {
         ExtensionsKt.openUrl(activity, link);
      }

      return kotlin.Unit.INSTANCE;
   }
}
