/*
 * Two actions picked by kind. Kind 0 hides the primary part of a FormState. Any other kind cancels
 * the logo result's generator, then returns the screen to idle: loading and regenerating off,
 * actions enabled.
 */
package app.ui.callbacks;

import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultActionSwitch implements Function0 {
   // Selects which of the bundled actions this instance runs.
   public final int kind;
   /**
    * A FormState for kind 0, a LogoResultActivity otherwise.
    */
   public final Object target;

   public ResultActionSwitch(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            ((FormState) target).primaryVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         default: {
            LogoResultActivity activity = (LogoResultActivity) target;
            activity.getViewModel().generator.cancel();
            activity.setLoading(false);
            activity.setRegenerating(false);
            activity.setActionsEnabled(true);
            return Unit.INSTANCE;
         }
      }
   }
}
