/*
 * Two-argument wrapper that calls AidResultDraftState.ItemListSection with the stored items,
 * modifier, title, provider, item-click callback and header-click callback, plus the composer it
 * receives.
 */
package aid.designer.compose;

import java.util.ArrayList;

public final class ListSectionContent implements tt.p_2 {
    public final ArrayList items;
    public final androidx.compose.ui.d_2 modifier;
    public final String title;
    public final m2.v_2 itemProvider;
    public final tt.l_2 onItemClick;
    public final tt.l_2 onHeaderClick;

    /**
     * The trailing int i is not stored; the call below always passes c2.u2_2.d(49) instead,
     * whatever the caller supplied.
     */
    public ListSectionContent(ArrayList arrayList, androidx.compose.ui.d_2 mod, String str, m2.v_2 stateList, tt.l_2 function1, tt.l_2 function12, int i) {
        this.items = arrayList;
        this.modifier = mod;
        this.title = str;
        this.itemProvider = stateList;
        this.onItemClick = function1;
        this.onHeaderClick = function12;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        c2.j_2 composer = (c2.j_2) obj;
        ((Integer) obj2).intValue();
        AidResultDraftState.ItemListSection(this.items, this.modifier, this.title, this.itemProvider, this.onItemClick, this.onHeaderClick, composer, c2.u2_2.d(49));
        return et.i0_2.a;
    }
}
