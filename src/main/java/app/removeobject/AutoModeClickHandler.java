/*
 * Turns a rectangle callback into a call to the two-argument onSelect, always paired with
 * AssistantMode.AUTO, so every selection made through it is reported in that mode.
 */
package app.removeobject;

import et.Unit;
import tt.Function1;
import tt.Function2;

import ut.Intrinsics;

public final class AutoModeClickHandler implements Function1 {
   public final Function2 onSelect;

   public AutoModeClickHandler(Function2 onSelect) {
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object p) {
      u2.e_2 rect = (u2.e_2)p;
      Intrinsics.e(rect, "it");
      AssistantMode mode = AssistantMode.AUTO;
      this.onSelect.invoke(mode, rect);
      return Unit.INSTANCE;
   }
}
