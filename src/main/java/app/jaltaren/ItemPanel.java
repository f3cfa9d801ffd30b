/*
 * A deferred composable that passes its stored modifier, texts, RoomEntity list, selected item,
 * enabled flag and select callback unchanged to SelectorComponents.OptionSection.
 */
package app.jaltaren;

import c2.u2_2;

import content.catalog.RoomEntity;

import java.util.List;

public final class ItemPanel implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.d_2 modifier;
   public final String title;
   public final String subtitle;
   public final List items;
   public final RoomEntity selected;
   public final boolean enabled;
   public final kotlin.jvm.functions.Function1 onSelect;

   public ItemPanel(androidx.compose.ui.d_2 modifier, String title, String subtitle, List items, RoomEntity selected, boolean enabled, kotlin.jvm.functions.Function1 onSelect, int defaults) {
      this.modifier = modifier;
      this.title = title;
      this.subtitle = subtitle;
      this.items = items;
      this.selected = selected;
      this.enabled = enabled;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      c2.j_2 composer = (c2.j_2)composerArg;
      // The incoming changed argument is not read. The flags passed on come only from the fixed
      // constant, so they are the same on every call.
      int changedFlags = u2_2.d(1835063);
      SelectorComponents.OptionSection(this.modifier, this.title, this.subtitle, this.items, this.selected, this.enabled, this.onSelect, composer, changedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
