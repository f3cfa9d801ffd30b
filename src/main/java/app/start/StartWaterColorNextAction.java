/*
 * Handles the next button on the water-color start screen. It reads stateHolder.s(), hands off to
 * Constants.startDDLNextActivity when the value is 2, and otherwise passes s()+1 to g.
 */
package app.start;

import c2.u3_2;

import com.lansalix.ai.chat.constants.Constants;
import com.lansalix.ai.chat.ui.start.StartWaterColorActivity;

public final class StartWaterColorNextAction implements tt.a_2 {

   public final StartWaterColorActivity activity;

   public StartWaterColorNextAction(StartWaterColorActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object c() {
      StartWaterColorActivity activity = this.activity;
      u3_2 step = activity.stateHolder;
      // the last intro page moves on to the next screen
      if (step.s() == 2) {
         Constants.INSTANCE.startDDLNextActivity(activity);
      } else {
         // With s() at 1, for example, g receives 2.
         step.g(step.s() + 1);
      }

      return et.i0_2.a;
   }
}
