/*
 * Adapts StartTattooActivity.BottomContent to the two-argument tt.p_2 shape. n casts its first
 * argument to the composer, ignores the second, and renders the bottom content with the values
 * captured at construction.
 */
package app.start;

import c2.j_2;
import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartTattooActivity;

import java.util.Map;

public final class StartTattooInvoker implements tt.p_2 {

   public final StartTattooActivity activity;
   public final boolean fromEntry;
   public final String fromFun;
   /**
    * Stored as Object and cast back to Map when it is passed on.
    */
   public final Object hashMap;
   public final tt.l_2 startNextFunction;
   public final tt.a_2 updateState;

   public StartTattooInvoker(StartTattooActivity activity, boolean fromEntry, String fromFun, Map hashMap, tt.l_2 startNextFunction, tt.a_2 updateState, int flags) {
      this.activity = activity;
      this.fromEntry = fromEntry;
      this.fromFun = fromFun;
      this.hashMap = hashMap;
      this.startNextFunction = startNextFunction;
      this.updateState = updateState;
   }

   @Override
   public final Object n(Object arg1, Object arg2) {
      j_2 composer = (j_2) arg1;
      // The same u2_2.d(1) result is passed as changed on every call.
      int changed = u2_2.d(1);
      this.activity.BottomContent(this.fromEntry, this.fromFun, (Map) this.hashMap, this.startNextFunction, this.updateState, composer, changed);
      return et.i0_2.a;
   }
}
