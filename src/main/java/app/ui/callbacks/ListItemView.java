/*
 * Draws one StyleEntity row of a selectable list. It takes the localized name from the current
 * provider's language and shows a DescribedOptionRow with the stored label and the selection
 * state. The row's click is an AvgReportAction holding the per-row click, the stored onClick and
 * the item, remembered so recomposition keeps it until one of those inputs changes.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;

import app.avg.compose.AvgReportAction;
import app.jaltaren.SelectorComponents;
import app.theme.ComposeProvider;
import app.theme.ComposeProviderHost;

import content.catalog.EntityNamesKt;
import content.catalog.StyleEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemView implements Function5<Object, Boolean, Object, Composer, Integer, Object> {
   public final Function1 onClick;
   public final String label;

   public ListItemView(String label, Function1 onClick) {
      this.onClick = onClick;
      this.label = label;
   }

   @Override
   public final Object invoke(Object itemArg, Boolean selectedArg, Object onClickArg, Composer composer, Integer changedArg) {
      StyleEntity item = (StyleEntity) itemArg;
      boolean selected = selectedArg;
      Function0 onItemClick = (Function0) onClickArg;
      int changed = changedArg;
      Intrinsics.checkNotNullParameter(item, "item");
      Intrinsics.checkNotNullParameter(onItemClick, "onClick");
      int dirty;
      // When the caller leaves an argument's bits at zero, the composer is asked directly: item
      // adds 4 if composer.N reports true for it, else 2. For example, changed 0 with a reported
      // item gives dirty 4.
      if ((changed & 6) == 0) {
         dirty = (composer.N(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // selected follows the same scheme in its own bits, adding 32 or 16.
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(selected) ? 32 : 16;
      }

      // onItemClick adds 256 when composer.C reports true and 128 otherwise.
      if ((changed & 0x180) == 0) {
         dirty |= composer.C(onItemClick) ? 256 : 128;
      }

      if (composer.s(dirty & 1, (dirty & 0x493) != 1170)) {
         FillElement fillWidth = androidx.compose.foundation.layout.g_2.a;
         String name = EntityNamesKt.localizedName(item, ((ComposeProvider) composer.consume(ComposeProviderHost.LocalProvider)).appLan);
         boolean clickChanged = (dirty & 0x380) == 256;
         Function1 onClick = this.onClick;
         // The cached click is rebuilt when the per-row click's bits read 256, when composer.N
         // reports the stored onClick, or when item's bits read 4; otherwise the old
         // AvgReportAction is reused.
         boolean invalid = clickChanged | composer.N(onClick) | ((dirty & 0xe) == 4);
         Object remembered = composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new AvgReportAction(onItemClick, onClick, item, 1);
            composer.updateRememberedValue(remembered);
         }

         Function0 rememberedClick = (Function0) remembered;
         // The last argument moves item's bits up by 3 and selected's up by 12, plus fixed bits;
         // for example, item bits 4 become 32 and selected bits 32 become 0x20000.
         SelectorComponents.DescribedOptionRow(fillWidth, item, name, this.label, false, selected, l3.h_2.a_2.a, rememberedClick, composer, dirty << 3 & 0x70 | 0x186006 | dirty << 12 & 0x70000);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
