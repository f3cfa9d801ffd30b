/*
 * Adapts StartTattooActivity.BottomContent to the two-argument kotlin.jvm.functions.Function2 shape. n casts its first
 * argument to the composer, ignores the second, and renders the bottom content with the values
 * captured at construction.
 */
package app.start;


import com.lansalix.ai.chat.ui.start.StartTattooActivity;

import java.util.Map;

public final class StartTattooInvoker implements kotlin.jvm.functions.Function2 {

   public final StartTattooActivity activity;
   public final boolean fromEntry;
   public final String fromFun;
   /**
    * Stored as Object and cast back to Map when it is passed on.
    */
   public final Object hashMap;
   public final kotlin.jvm.functions.Function1 startNextFunction;
   public final kotlin.jvm.functions.Function0 updateState;

   public StartTattooInvoker(StartTattooActivity activity, boolean fromEntry, String fromFun, Map hashMap, kotlin.jvm.functions.Function1 startNextFunction, kotlin.jvm.functions.Function0 updateState, int flags) {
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
      // The same u2_2.d(1) result is passed as changed on every call.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      this.activity.BottomContent(this.fromEntry, this.fromFun, (Map) this.hashMap, this.startNextFunction, this.updateState, composer, changed);
      return kotlin.Unit.INSTANCE;
   }
}
