/*
 * Replays a DesignerAidComposablesKt.AidItemList call with the stored items, click callback and
 * index whenever it is invoked with a c2.j_2 and an Integer.
 */
package aid.designer.compose;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final List items;
    public final Function1 onClick;

    public final int index;

    public ListContent(List list, Function1 function1, int i, int i2) {
        this.items = list;
        this.onClick = function1;

        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer BottomSheetNewStepItemContent = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only dereferenced, so a null one throws. AidItemList always
        // receives c2.u2_2.d(1) as its flag value rather than the incoming number.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        DesignerAidComposablesKt.AidItemList(this.items, this.onClick, this.index, BottomSheetNewStepItemContent, changedFlags);
        return Unit.INSTANCE;
    }
}
