/*
 * Handles a tapped StyleItem on an AagInputLayout. It finds the item's index in the adapter's
 * current list and asks the layout to select it. On success it stores the index and notifies the
 * style-selected listener with that index.
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.ui.view.AagInputLayout;

import androidx.recyclerview.widget.ListAdapter;
import app.adapter.StyleItem;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StyleSelectCallback implements Function1 {
    public final AagInputLayout layout;

    public StyleSelectCallback(AagInputLayout aagInputLayout) {
        this.layout = aagInputLayout;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StyleItem selected = (StyleItem) obj;
        AagInputLayout layout = this.layout;
        Intrinsics.checkNotNullParameter(selected, "style");
        ListAdapter listAdapter = layout.adapter;
        if (listAdapter == null) {
            // An adapter that has not been set yet raises the uninitialized-property exception, so
            // this callback must only run after the layout has created its adapter.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        List currentList = listAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        Iterable iterable = (Iterable) currentList;
        // The list is searched through copies of its items, so indexOf depends on equals rather
        // than identity. A style not found gives -1, which is passed straight to selectStyle.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(StyleItem.copy((StyleItem) it.next()));
        }
        int index = arrayList.indexOf(selected);
        // The index is stored and the listener notified only when selectStyle accepts the index; a
        // rejected selection changes nothing here.
        if (layout.selectStyle(index, true)) {
            layout.selectedIndex = index;
            Function1<? super Integer, Unit> function1 = layout.getOnStyleSelectedListener();
            if (function1 != null) {
                function1.invoke(Integer.valueOf(index));
            }
        }
        return Unit.INSTANCE;
    }
}
