/*
 * Close handler that reads the current RemoveObjectUiState at call time. It either finishes the
 * activity or sets closeFlag so that confirmation can be asked for.
 */
package app.removeobject;

import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveObjectCloseAction implements Function0 {
   public final c2.v1_2 closeFlag;
   public final c2.i4_2 state;
   public final RemoveObjectActivity activity;

   public RemoveObjectCloseAction(RemoveObjectActivity activity, c2.v1_2 state, c2.v1_2 closeFlag) {
      this.activity = activity;
      this.state = state;
      this.closeFlag = closeFlag;
   }

   @Override
   public final Object invoke() {
      int zero = RemoveObjectActivity.ZERO;
      c2.i4_2 state = this.state;
      // Closing is ignored while work is running; unsaved edits ask for confirmation first
      if (!((RemoveObjectUiState)state.getValue()).detecting && !((RemoveObjectUiState)state.getValue()).removing) {
         // Finishing right away needs both no undo history and no edits; either one sends the call
         // to the confirmation flag instead.
         if (!((RemoveObjectUiState)state.getValue()).canUndo && !((RemoveObjectUiState)state.getValue()).hasEdits()) {
            this.activity.finish();
         } else {
            Boolean confirm = Boolean.TRUE;
            // The flag is only ever set to true here.
            this.closeFlag.setValue(confirm);
         }
      }

      return Unit.INSTANCE;
   }
}
