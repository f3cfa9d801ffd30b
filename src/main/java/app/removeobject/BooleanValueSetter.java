/*
 * Function1 that writes each Boolean it receives into the captured value holder; a null argument
 * fails at booleanValue() before anything is stored.
 */
package app.removeobject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanValueSetter implements Function1 {
   public final androidx.compose.runtime.MutableState value;

   public BooleanValueSetter(androidx.compose.runtime.MutableState value) {
      this.value = value;
   }

   @Override
   public final Object invoke(Object p) {
      Boolean flag = (Boolean)p;
      flag.booleanValue();
      this.value.setValue(flag);
      return Unit.INSTANCE;
   }
}
