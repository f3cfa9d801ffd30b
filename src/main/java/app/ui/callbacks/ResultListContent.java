/*
 * LazyColumn content that registers one entry per item. Keys, content types and item content are
 * all built from the same list, with the selected index and click callback passed into the item
 * content.
 */
package app.ui.callbacks;

import java.util.List;

public final class ResultListContent implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final Integer selectedIndex;
    public final kotlin.jvm.functions.Function1 onItemClick;

    public ResultListContent(List list, Integer num, kotlin.jvm.functions.Function1 function1) {
        this.items = list;
        this.selectedIndex = num;
        this.onItemClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        k1.e0_2 listScope = (k1.e0_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        // A fresh ItemKeyProvider is made on each call and is used only by the ItemKey built
        // below.
        ItemKeyProvider keyProvider = new ItemKeyProvider();
        List list = this.items;
        // The count is taken once here, so the number of entries is fixed for this call even if
        // the list changes later.
        int size = list.size();
        EditPanelKt.ItemKey itemKey = new EditPanelKt.ItemKey(keyProvider, list);
        EditPanelKt.ItemContentType itemContentType = new
                EditPanelKt.ItemContentType(list);
        EditPanelKt.ItemContent itemContent = new EditPanelKt.ItemContent(list, this.selectedIndex, this.onItemClick);
        listScope.b(size, itemKey, itemContentType, new k2.f_2(-632812321, true, itemContent));
        return kotlin.Unit.INSTANCE;
    }
}
