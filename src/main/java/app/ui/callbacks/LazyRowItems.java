/*
 * Content block for a LazyRow that adds one item per entry in the captured list. ItemAtIndex gives
 * each item's content type from that list, and StyleSampleItem, given the same list plus the
 * spacing, item lambda and AppColors scope, draws each item inside a ComposableLambdaImpl.
 */
package app.ui.callbacks;

import androidx.compose.foundation.lazy.LazyListScope;

import app.theme.AppColors;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyRowItems implements Function1 {
   public final List entries;
   public final float spacing;
   public final Function1 itemContent;
   public final AppColors scope;

   public LazyRowItems(List entries, float spacing, Function1 itemContent, AppColors scope) {
      this.entries = entries;
      this.spacing = spacing;
      this.itemContent = itemContent;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      LazyListScope lazyRow = (LazyListScope) scopeArg;
      // The receiver must be non-null, or the Intrinsics check throws before any items are added.
      Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
      List entries = this.entries;
      int size = entries.size();
      ItemAtIndex contentType = new ItemAtIndex(entries);
      StyleSampleItem sampleItem = new StyleSampleItem(entries, this.spacing, this.itemContent, this.scope);
      // With null keys, items are identified by position, and the count is the list size read at
      // this call; an empty list adds nothing.
      lazyRow.items(size, null, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, sampleItem));
      return Unit.INSTANCE;
   }
}
