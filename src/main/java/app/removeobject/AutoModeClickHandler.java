/*
 * Turns a rectangle callback into a call to the two-argument onSelect, always paired with
 * AssistantMode.AUTO, so every selection made through it is reported in that mode.
 */
package app.removeobject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class AutoModeClickHandler implements Function1 {
   public final Function2 onSelect;

   public AutoModeClickHandler(Function2 onSelect) {
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object p) {
      androidx.compose.ui.geometry.Rect rect = (androidx.compose.ui.geometry.Rect)p;
      Intrinsics.checkNotNullParameter(rect, "it");
      AssistantMode mode = AssistantMode.AUTO;
      this.onSelect.invoke(mode, rect);
      return Unit.INSTANCE;
   }
}
