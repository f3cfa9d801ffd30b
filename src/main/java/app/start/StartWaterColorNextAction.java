/*
 * Handles the next button on the water-color start screen. It reads stateHolder.s(), hands off to
 * Constants.startDDLNextActivity when the value is 2, and otherwise passes s()+1 to g.
 */
package app.start;


import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

public final class StartWaterColorNextAction implements kotlin.jvm.functions.Function0 {

   public final StartWaterColorActivity activity;

   public StartWaterColorNextAction(StartWaterColorActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      StartWaterColorActivity activity = this.activity;
      androidx.compose.runtime.MutableIntState step = activity.getStateHolder();
      // the last intro page moves on to the next screen
      if (step.getIntValue() == 2) {
         Constants.INSTANCE.startDDLNextActivity(activity);
      } else {
         // With s() at 1, for example, g receives 2.
         step.setIntValue(step.getIntValue() + 1);
      }

      return kotlin.Unit.INSTANCE;
   }
}
