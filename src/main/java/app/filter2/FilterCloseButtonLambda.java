/*
 * Builds the close control for Filter2ImageActivity. It loads R$drawable.ic_white_close_shadow
 * through s3.e_2.a and passes it to t0_2.a with a modifier from ModifierExtKt.clickableSimple. The
 * click handler is a FinishFilterFunction bound to the captured activity's finish(). That handler
 * is kept in the composer's remembered slot and rebuilt only when composer.C reports true for the
 * activity or the slot holds j_2.a_2.a.
 */
package app.filter2;

import c2.j_2;

import com.lansalix.ai.chat.assistant.robot.R$drawable;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;
import com.lansalix.ai.chat.ui.avg.filter.FinishFilterFunction;

import e1.t0_2;

import app.ui.compose.ModifierExtKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FilterCloseButtonLambda implements Function2 {
   public final Filter2ImageActivity activity;

   public FilterCloseButtonLambda(Filter2ImageActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      j_2 composer = (j_2) composerArg;
      int changed = (Integer) changedArg;
      Filter2ImageActivity.Companion companion = Filter2ImageActivity.companion;
      if (composer.s(changed & 1, (changed & 3) != 2)) {
         a3.c_2 closeIcon = s3.e_2.a(R$drawable.ic_white_close_shadow, composer, 0);
         Filter2ImageActivity owner = this.activity;
         // ownerChanged must be read before composer.A() so that both results are available to the
         // rebuild test below.
         boolean ownerChanged = composer.C(owner);
         Object remembered = composer.A();
         // Remember the finish() reference until the activity instance changes.
         if (ownerChanged || remembered == j_2.a_2.a) {
            FinishFilterFunction finishFunction = new FinishFilterFunction(0, owner, Filter2ImageActivity.class, "finish",
                  "finish()V", 0);
            // The new function is stored with composer.t before use, so later passes reuse it
            // until the activity instance changes.
            composer.t(finishFunction);
            remembered = finishFunction;
         }
         // The remembered value is cast through kotlin.reflect.KFunction to kotlin.jvm.functions.Function0; anything else in that slot
         // throws ClassCastException.
         kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) (kotlin.reflect.KFunction) remembered;
         t0_2.a(closeIcon, "", ModifierExtKt.clickableSimple(androidx.compose.ui.d_2.a_2.a, onClose), null, null, 0.0F, null, composer, 48, 120);
      } else {
         // On this path the icon is not loaded and no handler is created or read.
         composer.H();
      }

      return Unit.INSTANCE;
   }
}
