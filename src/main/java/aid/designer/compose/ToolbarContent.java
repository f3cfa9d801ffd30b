/*
 * Stores the arguments of one ReferenceRowKt.ReferenceRow call (category, title, item source and
 * the two click callbacks) and replays them whenever it is invoked with a c2.j_2 and an Integer.
 */
package aid.designer.compose;

import content.catalog.ReferenceCategoryEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final ReferenceCategoryEntity category;
    public final String title;
    public final androidx.compose.runtime.snapshots.SnapshotStateList source;
    public final Function1 onItemClick;
    public final Function1 onCategoryClick;

    public ToolbarContent(ReferenceCategoryEntity referenceCategoryEntity, String str, androidx.compose.runtime.snapshots.SnapshotStateList itemSource, Function1 function1, Function1 function12, int i) {
        this.category = referenceCategoryEntity;
        this.title = str;
        this.source = itemSource;
        this.onItemClick = function1;
        this.onCategoryClick = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer BottomSheetNewStepItemContent = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only dereferenced, so a null one throws. ReferenceRow always
        // receives c2.u2_2.d(9) as its flag value rather than the incoming number.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
        ReferenceRowKt.ReferenceRow(this.category, this.title, this.source, this.onItemClick, this.onCategoryClick, BottomSheetNewStepItemContent, changedFlags);
        return Unit.INSTANCE;
    }
}
