/*
 * Sends the current list as a SheetAction.UpdateReferences to the callback, then clears the
 * pending state to null.
 */
package app.ui.callbacks;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearListAction implements Function0 {
   public final Function1 callback;
   public final MutableState items;
   public final MutableState pending;

   public ClearListAction(Function1 callback, MutableState items, MutableState pending) {
      this.callback = callback;
      this.items = items;
      this.pending = pending;
   }

   @Override
   public final Object invoke() {
      SheetAction.UpdateReferences update = new SheetAction.UpdateReferences((List) this.items.getValue());
      this.callback.invoke(update);
      // Runs after the callback, so pending still holds its value while the event is handled.
      this.pending.setValue(null);
      return Unit.INSTANCE;
   }
}
