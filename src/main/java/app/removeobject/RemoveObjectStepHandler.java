/*
 * Composable lambda that passes the Composer it receives, together with a changed value from
 * c2.u2_2.d(1), to RemoveObjectActivity.renderContent.
 */
package app.removeobject;

import c2.Composer;

import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveObjectStepHandler implements Function2 {
   public final RemoveObjectActivity activity;

   public RemoveObjectStepHandler(RemoveObjectActivity activity, int kind) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      int zero = RemoveObjectActivity.ZERO;
      int changed = c2.u2_2.d(1);
      this.activity.renderContent(changed, composer);
      return Unit.INSTANCE;
   }
}
