/*
 * Restart body for AidResultRegenerateSheetKt.RegenerateButton: it captures the content callback,
 * modifier, enabled flag and click callback, then replays the call with the composer it is given.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2 {
   public final Function0 content;
   public final Modifier modifier;
   public final boolean enabled;
   public final Function0 onClick;
   public final int flags;
   public final int extra;

   public ScreenWrapper(Function0 content, Modifier modifier, boolean enabled, Function0 onClick, int flags, int extra) {
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.onClick = onClick;
      this.flags = flags;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // flags gets bit 0 set before conversion, while extra goes through unchanged as the last
      // argument; for example, flags of 4 become 5.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      AidResultRegenerateSheetKt.RegenerateButton(this.content, this.modifier, this.enabled, this.onClick, composer, changedFlags, this.extra);
      return Unit.INSTANCE;
   }
}
