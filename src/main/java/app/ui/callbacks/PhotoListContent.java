/*
 * Fills a LazyRow for reference photos held as a list in a MutableState: an add tile first while
 * there is room, then one item per picked photo. Each photo item gets an index from the derived
 * list; HistoryItemLookup gives its content type, and ListItemComposable, which also receives the
 * state, draws it.
 */
package app.ui.callbacks;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import app.theme.AppColors;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoListContent implements Function1 {
   public final MutableState photos;
   public final AppColors scope;
   public final Function2 header;

   public PhotoListContent(MutableState photos, AppColors scope, Function2 header) {
      this.photos = photos;
      this.scope = scope;
      this.header = header;
   }

   @Override
   public final Object invoke(Object scopeArg) {
      LazyListScope lazyRow = (LazyListScope) scopeArg;
      Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
      MutableState photos = this.photos;
      // The add tile is only shown while fewer than 10 photos are picked.
      if (((List) photos.getValue()).size() < 10) {
         ReferenceAddItemContent addItem = new ReferenceAddItemContent(photos, this.scope, this.header);
         // Added before the photo items, so when shown the add tile is the first entry of the row.
         app.ui.compose.JvmCompose.item(lazyRow, new androidx.compose.runtime.internal.ComposableLambdaImpl(-36781078, true, addItem), 3);
      }

      // Indices of the picked photos, newest first.
      List indices = kotlin.collections.CollectionsKt.toList(kotlin.ranges.RangesKt.reversed(kotlin.collections.CollectionsKt.getIndices((Collection) (List) photos.getValue())));
      // The count is fixed at this call: with 10 photos the add tile is left out and ten items
      // follow, and with none the row holds only the add tile.
      int size = indices.size();
      HistoryItemLookup contentType = new HistoryItemLookup(indices);
      ListItemComposable photoItem = new ListItemComposable(indices, photos);
      lazyRow.items(size, null, contentType, (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, photoItem));
      return Unit.INSTANCE;
   }
}
