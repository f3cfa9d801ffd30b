/*
 * Wraps StartWaterColorActivity.renderContent as a kotlin.jvm.functions.Function2. n casts its first argument to the
 * composer, ignores the second, and renders with the u2_2.d(1) value passed as changed.
 */
package app.start;


import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

public final class StartWaterColorInvoker implements kotlin.jvm.functions.Function2 {

   public final StartWaterColorActivity activity;

   public final int screenWidthDp;

   public StartWaterColorInvoker(StartWaterColorActivity activity, int flags) {
      this.activity = activity;
      // The captured int is the screen width the restarted renderContent is called with again.
      this.screenWidthDp = flags;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      this.activity.renderContent(this.screenWidthDp, composer, changed);
      return kotlin.Unit.INSTANCE;
   }
}
