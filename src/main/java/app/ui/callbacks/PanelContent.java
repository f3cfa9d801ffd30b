/*
 * Restart body for AidResultKt.StatusSection: it holds the designer state, the expanded flag and
 * the open, close, save and delete callbacks, then replays the call with the given composer. The
 * four callbacks are passed by position, so their order here must match StatusSection's
 * parameters.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
   public final AidDesignerState state;
   public final boolean expanded;
   public final Function0 onOpen;
   public final Function0 onClose;
   public final Function0 onSave;
   public final Function0 onDelete;
   public final int flags;

   public PanelContent(AidDesignerState state, boolean expanded, Function0 onOpen, Function0 onClose, Function0 onSave, Function0 onDelete, int flags) {
      this.state = state;
      this.expanded = expanded;
      this.onOpen = onOpen;
      this.onClose = onClose;
      this.onSave = onSave;
      this.onDelete = onDelete;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Only the stored flags feed the changed value, always with bit 0 set; the invoke's second
      // argument is ignored.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      AidResultKt.StatusSection(this.state, this.expanded, this.onOpen, this.onClose, this.onSave, this.onDelete, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
