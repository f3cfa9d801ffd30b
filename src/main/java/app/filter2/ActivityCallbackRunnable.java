/*
 * A no-argument callback whose action is chosen by kind. With kind 0, target is treated as a
 * Filter2ImageActivity and onStartGeneration() runs. With any other kind, target is treated as a
 * v1_2 and set to Boolean.FALSE.
 */
package app.filter2;


import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActivityCallbackRunnable implements Function0 {
   public final int kind;
   public final Object target;

   /**
    * The type of target must match kind, or the cast in c() throws ClassCastException. For
    * example, kind 1 with an activity target fails.
    */
   public ActivityCallbackRunnable(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            {
               Filter2ImageActivity activity = (Filter2ImageActivity) target;
               Filter2ImageActivity.Companion companion = Filter2ImageActivity.companion;
               activity.onStartGeneration();
               return Unit.INSTANCE;
            }
         default:
            ((androidx.compose.runtime.MutableState) target).setValue(Boolean.FALSE);
            return Unit.INSTANCE;
      }
   }
}
