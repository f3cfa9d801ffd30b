/*
 * Does nothing and returns Unit, for places that need a Function0.
 */
package app.ui.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
