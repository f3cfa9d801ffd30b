/*
 * An action with no arguments that writes the captured value into the captured state each time it
 * runs. Running it twice writes the same value again.
 */
package app.jaltaren;

public final class SetStateAction implements kotlin.jvm.functions.Function0 {
   public final Object value;
   public final androidx.compose.runtime.MutableState state;

   public SetStateAction(Object value, androidx.compose.runtime.MutableState state) {
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      Object current = this.value;
      this.state.setValue(current);
      return kotlin.Unit.INSTANCE;
   }
}
