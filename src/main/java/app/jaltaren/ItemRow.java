/*
 * Draws one RoomEntity option. It first builds dirty bits for the item, the selected flag and the
 * click action from the incoming changed bits. It then emits a 60-high OptionCardItem with the
 * item's localized name. The card is marked unmarked when the item's id string is not in tags, and
 * its action is a remembered ItemActionCallback that captures the click, key, tags, item, enabled
 * flag and onClick. The callback is rebuilt only when one of those captured inputs differs.
 */
package app.jaltaren;

import content.catalog.EntityNamesKt;
import content.catalog.RoomEntity;

public final class ItemRow implements kotlin.jvm.functions.Function5 {
   public final String label;
   public final m2.v_2 tags;
   public final String key;
   public final boolean enabled;
   public final kotlin.jvm.functions.Function1 onClick;

   public ItemRow(String label, m2.v_2 tags, String key, boolean enabled, kotlin.jvm.functions.Function1 onClick) {
      this.label = label;
      this.tags = tags;
      this.key = key;
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object itemArg, Object selectedArg, Object clickArg, Object composerArg, Object changedArg) {
      RoomEntity item = (RoomEntity)itemArg;
      boolean selected = ((Boolean)selectedArg).booleanValue();
      kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0)clickArg;
      c2.j_2 composer = (c2.j_2)composerArg;
      int changed = ((Integer)changedArg).intValue();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickAction, "onClick");
      int dirty;
      // Bit 8 of changed picks which composer check decides whether the item changed. The result
      // adds 4 for changed or 2 for unchanged.
      if((changed & 6) == 0) {
         boolean itemChanged;
         if((changed & 8) == 0) {
            itemChanged = composer.N(item);
         } else {
            itemChanged = composer.C(item);
         }

         dirty = (itemChanged ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= composer.c(selected) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composer.C(clickAction) ? 256 : 128;
      }

      if(composer.s(dirty & 1, (dirty & 1171) != 1170)) {
         androidx.compose.ui.d_2 modifier = androidx.compose.foundation.layout.g_2.d(androidx.compose.foundation.layout.g_2.a, 60);
         String name = EntityNamesKt.localizedName(item, this.label);
         String idText = String.valueOf(item.id);
         m2.v_2 tagList = this.tags;
         // With item.id 7 the lookup text is "7". If tags contains "7", unmarked is false.
         boolean unmarked = !tagList.contains(idText);
         // (dirty & 896) == 256 means the click action was flagged as changed above.
         boolean clickChanged = (dirty & 896) == 256;
         String keyValue = this.key;
         boolean inputsChanged = clickChanged | composer.N(keyValue) | composer.N(tagList) | ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.C(item));
         boolean isEnabled = this.enabled;
         inputsChanged = inputsChanged | composer.c(isEnabled);
         kotlin.jvm.functions.Function1 selectAction = this.onClick;
         inputsChanged = inputsChanged | composer.N(selectAction);
         Object remembered = composer.A();
         if(inputsChanged || remembered == c2.j_2.a_2.a) {
            remembered = new ItemActionCallback(clickAction, keyValue, tagList, item, isEnabled, selectAction);
            composer.t(remembered);
         }

         // dirty << 3 & 112 moves the item bits (2, 4, 8) into bits 16 to 64, and dirty << 9 &
         // 57344 moves the selected bits (16, 32, 64) into bits 8192 to 32768. For example,
         // selected 32 becomes 16384. The constant 70 is ORed in on top.
         SelectorComponents.OptionCardItem(modifier, item, name, unmarked, selected, (kotlin.jvm.functions.Function0)remembered, composer, (dirty << 3 & 112) | 70 | (dirty << 9 & 57344));
      } else {
         composer.H();
      }

      return kotlin.Unit.INSTANCE;
   }
}
