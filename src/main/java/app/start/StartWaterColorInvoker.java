/*
 * Wraps StartWaterColorActivity.renderContent as a tt.p_2. n casts its first argument to the
 * composer, ignores the second, and renders with the u2_2.d(1) value passed as changed.
 */
package app.start;

import c2.j_2;
import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

public final class StartWaterColorInvoker implements tt.p_2 {

   public final StartWaterColorActivity activity;

   public StartWaterColorInvoker(StartWaterColorActivity activity, int flags) {
      this.activity = activity;
   }

   @Override
   public final Object n(Object arg1, Object arg2) {
      j_2 composer = (j_2) arg1;
      int changed = u2_2.d(1);
      this.activity.renderContent(changed, composer);
      return et.i0_2.a;
   }
}
