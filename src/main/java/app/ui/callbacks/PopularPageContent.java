/*
 * Builds one result page inside a composition: each time it runs, it reads the loading flag plus
 * the state's designer state and notice, pads a full-width element, and passes everything to
 * AidResultKt.ResultPanel. The three callbacks it adds are kept in the composer's remembered
 * slots, so recomposition reuses the same objects. The three rememberedValue reads must stay in
 * this order, because each read takes the next slot.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.billing2.TattooRestoreHandler;
import app.callbacks.DiscoverAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopularPageContent implements Function2 {
   /**
    * Shared by both remembered loading callbacks: DiscoverAction gets it with kind 2, and
    * ResetFlagAction sets it to false. ResultPanel receives only its current Boolean, read on each
    * run.
    */
   public final MutableState isLoading;
   public final AidResultContent state;
   public final List items;
   public final Function0 onLoadMore;
   public final Function0 onRetry;
   public final Function0 onRefresh;
   public final Function0 onItemClick;
   public final Function0 onBack;
   public final Function1 onSelect;

   public PopularPageContent(AidResultContent state, List items, Function0 onLoadMore, Function0 onRetry, Function0 onRefresh, Function0 onItemClick, Function0 onBack, Function1 onSelect, MutableState isLoading) {
      this.state = state;
      this.items = items;
      this.onLoadMore = onLoadMore;
      this.onRetry = onRetry;
      this.onRefresh = onRefresh;
      this.onItemClick = onItemClick;
      this.onBack = onBack;
      this.onSelect = onSelect;
      this.isLoading = isLoading;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = (Integer) changedArg;
      // When composer.s returns false for the low bits of changed, the whole body is skipped
      // through skipToGroupEnd and ResultPanel is not called.
      if (composer.s(changed & 1, (changed & 3) != 2)) {
         AidResultContent state = this.state;
         AidDesignerState designerState = state.designerState;
         String notice = state.notice;
         MutableState isLoading = this.isLoading;
         boolean loading = (Boolean) isLoading.getValue();
         FillElement fillWidth = androidx.compose.foundation.layout.g_2.a;
         float padding = 16;
         // Padding of 16 goes in the first and third positions around a 0; the trailing 10 and 2
         // are passed through as they are.
         Modifier modifier = androidx.compose.foundation.layout.f_2.j(fillWidth, padding, 0.0F, padding, 10, 2);
         Function1 onSelect = this.onSelect;
         // The select wrapper is rebuilt when composer.N reports true for onSelect, or when the
         // slot is still empty on first composition; otherwise the cached TattooRestoreHandler is
         // reused.
         boolean selectChanged = composer.N(onSelect);
         Object selectHandler = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (selectChanged || selectHandler == empty) {
            selectHandler = new TattooRestoreHandler(onSelect, 1);
            composer.updateRememberedValue(selectHandler);
         }

         Function1 rememberedOnSelect = (Function1) selectHandler;
         // Created once and never rebuilt, because it captures only isLoading, a final field whose
         // object never changes for this instance.
         Object showLoading = composer.rememberedValue();
         if (showLoading == empty) {
            showLoading = new DiscoverAction(isLoading, 2);
            composer.updateRememberedValue(showLoading);
         }

         Function0 rememberedShowLoading = (Function0) showLoading;
         Object resetLoading = composer.rememberedValue();
         if (resetLoading == empty) {
            resetLoading = new ResetFlagAction(isLoading);
            composer.updateRememberedValue(resetLoading);
         }

         Function0 rememberedResetLoading = (Function0) resetLoading;
         // The remembered callbacks follow onBack in this order: select, the loading value, show
         // and reset; swapping any two would wire the wrong lambda into the panel.
         AidResultKt.ResultPanel(designerState, notice, this.items, this.onLoadMore, this.onRetry, this.onRefresh, this.onItemClick, this.onBack, rememberedOnSelect, loading, rememberedShowLoading, rememberedResetLoading, modifier, composer, 0, 438);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
