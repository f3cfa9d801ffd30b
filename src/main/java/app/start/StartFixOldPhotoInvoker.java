/*
 * Adapts StartFixOldPhotoActivity.FixOldPhotoStartPageBottom to tt.p_2. n casts its first argument
 * to the composer, ignores the second, and passes on the entry flag, source function, map and both
 * callbacks captured at construction.
 */
package app.start;

import c2.j_2;
import c2.u2_2;

import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity;

import java.util.Map;

public final class StartFixOldPhotoInvoker implements tt.p_2 {

   public final StartFixOldPhotoActivity activity;
   public final boolean fromEntry;
   public final String fromFun;
   public final Object hashMap;
   public final tt.l_2 startNextFunction;
   public final tt.a_2 updateState;

   public StartFixOldPhotoInvoker(StartFixOldPhotoActivity activity, boolean fromEntry, String fromFun, Map hashMap, tt.l_2 startNextFunction, tt.a_2 updateState, int flags) {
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
      // This invoker passes 262145 to u2_2.d, while the tattoo and water-color invokers pass 1.
      int changed = u2_2.d(262145);
      this.activity.FixOldPhotoStartPageBottom(this.fromEntry, this.fromFun, (Map) this.hashMap, this.startNextFunction, this.updateState, composer, changed);
      return et.i0_2.a;
   }
}
