/*
 * Adapts StartFixOldPhotoActivity.FixOldPhotoStartPageBottom to kotlin.jvm.functions.Function2. n casts its first argument
 * to the composer, ignores the second, and passes on the entry flag, source function, map and both
 * callbacks captured at construction.
 */
package app.start;


import com.lansalix.ai.chat.ui.start.StartFixOldPhotoActivity;

import java.util.Map;

public final class StartFixOldPhotoInvoker implements kotlin.jvm.functions.Function2 {

   public final StartFixOldPhotoActivity activity;
   public final boolean fromEntry;
   public final String fromFun;
   public final Object hashMap;
   public final kotlin.jvm.functions.Function1 startNextFunction;
   public final kotlin.jvm.functions.Function0 updateState;

   public StartFixOldPhotoInvoker(StartFixOldPhotoActivity activity, boolean fromEntry, String fromFun, Map hashMap, kotlin.jvm.functions.Function1 startNextFunction, kotlin.jvm.functions.Function0 updateState, int flags) {
      this.activity = activity;
      this.fromEntry = fromEntry;
      this.fromFun = fromFun;
      this.hashMap = hashMap;
      this.startNextFunction = startNextFunction;
      this.updateState = updateState;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
      // This invoker passes 262145 to u2_2.d, while the tattoo and water-color invokers pass 1.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(262145);
      this.activity.FixOldPhotoStartPageBottom(this.fromEntry, this.fromFun, (Map) this.hashMap, this.startNextFunction, this.updateState, composer, changed);
      return kotlin.Unit.INSTANCE;
   }
}
