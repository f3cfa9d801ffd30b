/*
 * Two-argument wrapper that calls AidResultDraftState.ItemListSection with the stored items,
 * modifier, title, provider, item-click callback and header-click callback, plus the composer it
 * receives.
 */
package aid.designer.compose;

import java.util.ArrayList;

public final class ListSectionContent implements kotlin.jvm.functions.Function2 {
    public final ArrayList items;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final androidx.compose.runtime.snapshots.SnapshotStateList itemProvider;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onHeaderClick;

    /**
     * The trailing int i is not stored; the call below always passes c2.u2_2.d(49) instead,
     * whatever the caller supplied.
     */
    public ListSectionContent(ArrayList arrayList, androidx.compose.ui.Modifier mod, String str, androidx.compose.runtime.snapshots.SnapshotStateList stateList, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i) {
        this.items = arrayList;
        this.modifier = mod;
        this.title = str;
        this.itemProvider = stateList;
        this.onItemClick = function1;
        this.onHeaderClick = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        AidResultDraftState.ItemListSection(this.items, this.modifier, this.title, this.itemProvider, this.onItemClick, this.onHeaderClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
        return kotlin.Unit.INSTANCE;
    }
}
