/*
 * Restart body for AidResultRegenerateSheetKt.AidResultRegenerateSheetHost. It captures the draft
 * state, regenerate config, form state, callbacks, both header pieces, the modifier and three int
 * values, then replays the host call with the composer it receives. The second invoke argument is
 * never read; every changed value comes from the constructor.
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

public final class FullScreenContent implements Function2 {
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
    * First changed word; bit 0 is forced on before conversion.
    */
   public final int changed;
   /**
    * Second changed word, converted as given with no bit added.
    */
   public final int changed2;
   /**
    * Passed straight through as the final argument, unconverted.
    */
   public final int flags;

   public FullScreenContent(AidResultDraftState state, AidResultRegenerateConfigState viewModel, FormState holder, Function1 onBack, GalleryPickerClick header, Function0 onRefresh, Function1 onSelect, Function0 onDismiss, Function2 header2, Function0 onClear, Function0 onSubmit, Modifier modifier, int changed, int changed2, int flags) {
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
      // For example, changed 0 and changed2 0 reach the host as the converted forms of 1 and 0,
      // with flags untouched.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
      // Arguments follow the host's positional order; header is a GalleryPickerClick while header2
      // is a general Function2, so swapping them would not compile.
      AidResultRegenerateSheetKt.AidResultRegenerateSheetHost(this.state, this.viewModel, this.holder, this.onBack, this.header, this.onRefresh, this.onSelect, this.onDismiss, this.header2, this.onClear, this.onSubmit, this.modifier, composer, changedFlags, changedFlags2, this.flags);
      return Unit.INSTANCE;
   }
}
