/*
 * Fills a column-style lazy list: it registers one entry per element of items, and each entry is
 * drawn by a ListItemsLambda built from the same items, key, provider, content callback and
 * footer.
 */
package aid.designer.compose;

import java.util.ArrayList;

public final class LazyColumnContent implements tt.l_2 {
    public final ArrayList items;
    public final String key;
    public final m2.v_2 itemProvider;
    public final tt.l_2 content;
    public final tt.l_2 footer;

    public LazyColumnContent(ArrayList arrayList, String str, m2.v_2 stateList, tt.l_2 function1, tt.l_2 function12) {
        this.items = arrayList;
        this.key = str;
        this.itemProvider = stateList;
        this.content = function1;
        this.footer = function12;
    }

    @Override
    public final Object b(Object obj) {
        k1.e0_2 scope = (k1.e0_2) obj;
        ut.n_2.e(scope, "$this$LazyColumn");
        ArrayList arrayList = this.items;
        // The entry count is items.size() at the moment b runs; an empty list registers no
        // entries, so the ListItemsLambda is never asked for one.
        int size = arrayList.size();
        ListItemsLambda listItemsLambda = new ListItemsLambda(arrayList, this.key, this.itemProvider, this.content, this.footer);
        a0.d_2.c(scope, size, null, new k2.f_2(-1539294611, true, listItemsLambda), 6);
        return et.i0_2.a;
    }
}
