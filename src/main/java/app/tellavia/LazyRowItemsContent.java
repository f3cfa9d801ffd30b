/*
 * Content block for a LazyRow that adds one item per entry of the list it holds, with no keys. The
 * content type for each index comes from ExampleItemLookup, and each index is drawn by
 * ExampleItemRenderer, which also receives the selection callback.
 */
package app.tellavia;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyRowItemsContent implements Function1 {
    public final List items;
    public final Function1 onSelect;

    public LazyRowItemsContent(List items, Function1 onSelect) {
        this.items = items;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope LazyRow = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        List list = this.items;
        // An empty list adds no items; the renderer is wrapped in a tracked composable lambda so
        // it can be recomposed per item.
        LazyRow.items(list.size(), null, new ExampleItemLookup(list), (kotlin.jvm.functions.Function4) new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, ExampleItemRendererKt.ExampleItemRenderer(list, this.onSelect)));
        return Unit.INSTANCE;
    }
}
