/*
 * Sets the captured MutableState to false on every call, whatever it held before; it never sets it
 * to true.
 */
package app.ui.callbacks;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
   public final MutableState flag;

   public ResetFlagAction(MutableState flag) {
      this.flag = flag;
   }

   @Override
   public final Object invoke() {
      this.flag.setValue(Boolean.FALSE);
      return Unit.INSTANCE;
   }
}
