/*
 * Restart body that replays AidResultKt.MediaPickerRow with the stored click and dismiss callbacks
 * and the given composer; the incoming changed argument is never read, and the flags always come
 * from the constant 1.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedContent implements Function2 {
   public final Function0 onClick;
   public final Function0 onDismiss;

   public ThemedContent(Function0 onClick, Function0 onDismiss, int changed) {
      this.onClick = onClick;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      AidResultKt.MediaPickerRow(this.onClick, this.onDismiss, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
