/*
 * An action with no arguments that writes the captured value into the captured state each time it
 * runs. Running it twice writes the same value again.
 */
package app.jaltaren;

public final class SetStateAction implements tt.a_2 {
   public final Object value;
   public final c2.v1_2 state;

   public SetStateAction(Object value, c2.v1_2 state) {
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object c() {
      Object current = this.value;
      this.state.setValue(current);
      return et.i0_2.a;
   }
}
