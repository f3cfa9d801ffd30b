/*
 * Restart body for AidDesignerComposablesKt.DraftEditor. It keeps the draft state, the select,
 * confirm, cancel and back callbacks, the modifier and the caller's flags, then replays that call
 * with whatever composer invoke receives.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
   public final AidResultDraftState navState;
   public final Function1 onSelect;
   public final Function0 onConfirm;
   public final Function0 onCancel;
   public final Function0 onBack;
   public final Modifier modifier;
   public final int flags;

   public ContentWrapper(AidResultDraftState navState, Function1 onSelect, Function0 onConfirm, Function0 onCancel, Function0 onBack, Modifier modifier, int flags) {
      this.navState = navState;
      this.onSelect = onSelect;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
      this.onBack = onBack;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Bit 0 is forced on before updateChangedFlags, so flags of 0 go in as 1 and flags of 6 as
      // 7; the changed argument of invoke plays no part.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      AidDesignerComposablesKt.DraftEditor(this.navState, this.onSelect, this.onConfirm, this.onCancel, this.onBack, this.modifier, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
