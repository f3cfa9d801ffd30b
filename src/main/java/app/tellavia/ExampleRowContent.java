/*
 * Fills a horizontal lazy list scope with one entry per item. It registers $items.size() entries,
 * looks each one up through a ReferenceItemLookup over the list, and draws it with a
 * ReferenceItemRenderer that forwards selections to $onSelect.
 */
package app.tellavia;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ExampleRowContent implements Function1 {
    public final List $items;
    public final Function1 $onSelect;

    public ExampleRowContent(List list, Function1 function1) {
        this.$items = list;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        k1.e0_2 listScope = (k1.e0_2) obj;
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyRow");
        List list = this.$items;
        // The count is read when the scope is filled, so it matches the list as it stands at this
        // call.
        int size = list.size();
        ReferenceItemLookup itemLookup = new ReferenceItemLookup(list);
        ReferenceItemRenderer referenceItemRenderer = new ReferenceItemRenderer(list, this.$onSelect);
        listScope.b(size, null, itemLookup, new k2.f_2(-632812321, true, referenceItemRenderer));
        return Unit.INSTANCE;
    }
}
