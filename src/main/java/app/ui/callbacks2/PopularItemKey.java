/*
 * Maps an (index, ChatPopularItem) pair to the item's type field. The index is not read, and a
 * null item fails the Kotlin null check.
 */
package app.ui.callbacks2;

import app.adapter.ChatPopularItem;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PopularItemKey implements Function2 {
   @Override
   public final Object invoke(Object index, Object value) {
      ChatPopularItem item = (ChatPopularItem)value;
      Intrinsics.checkNotNullParameter(item, "item");
      return item.getType();
   }
}
