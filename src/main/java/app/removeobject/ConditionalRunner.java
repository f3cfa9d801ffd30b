/*
 * Runs ifTrue first when the flag fixed at construction is true, then always runs the second
 * action; that order is kept, and the second action runs whatever the flag.
 */
package app.removeobject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalRunner implements Function0 {
   public final boolean flag;
   public final Function0 always;
   public final Function0 ifTrue;

   public ConditionalRunner(boolean flag, Function0 ifTrue, Function0 always) {
      this.flag = flag;
      this.ifTrue = ifTrue;
      this.always = always;
   }

   @Override
   public final Object invoke() {
      if(this.flag)
         this.ifTrue.invoke();

      this.always.invoke();
      return Unit.INSTANCE;
   }
}
