/*
 * Restart body that replays AidResultRegenerateSheetKt.AidResultRegenerateSheetHost with the draft
 * state, config state, form state, five callbacks, two header pieces and modifier it stores. The
 * composer is taken from the first invoke argument, and the three int values always come from the
 * constructor, never from the second argument.
 */
package app.ui.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.compose.GalleryPickerClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FullScreenContentAlt implements Function2 {
   public final AidResultDraftState state;
   public final AidResultRegenerateConfigState viewModel;
   public final FormState holder;
   public final Function1 onBack;
   public final GalleryPickerClick header;
   public final Function0 onRefresh;
   public final Function1 onSelect;
   public final Function0 onDismiss;
   public final Function2 header2;
   public final Function0 onClear;
   public final Function0 onSubmit;
   public final Modifier modifier;
   /**
    * Gets bit 0 forced on before updateChangedFlags, so 0 becomes 1 and 2 becomes 3.
    */
   public final int changed;
   /**
    * Converted without any added bit.
    */
   public final int changed2;
   /**
    * Handed to the host as the final argument with no conversion.
    */
   public final int flags;

   public FullScreenContentAlt(AidResultDraftState state, AidResultRegenerateConfigState viewModel, FormState holder, Function1 onBack, GalleryPickerClick header, Function0 onRefresh, Function1 onSelect, Function0 onDismiss, Function2 header2, Function0 onClear, Function0 onSubmit, Modifier modifier, int changed, int changed2, int flags) {
      this.state = state;
      this.viewModel = viewModel;
      this.holder = holder;
      this.onBack = onBack;
      this.header = header;
      this.onRefresh = onRefresh;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.header2 = header2;
      this.onClear = onClear;
      this.onSubmit = onSubmit;
      this.modifier = modifier;
      this.changed = changed;
      this.changed2 = changed2;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Both flag words are recomputed on every invoke from the stored values, so repeated
      // restarts pass identical flags.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
      // Order is positional: the Function1 values onBack and onSelect sit in the fourth and
      // seventh slots, and mixing them up would not be caught by the compiler.
      AidResultRegenerateSheetKt.AidResultRegenerateSheetHost(this.state, this.viewModel, this.holder, this.onBack, this.header, this.onRefresh, this.onSelect, this.onDismiss, this.header2, this.onClear, this.onSubmit, this.modifier, composer, changedFlags, changedFlags2, this.flags);
      return Unit.INSTANCE;
   }
}
