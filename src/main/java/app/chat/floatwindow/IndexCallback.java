/*
 * Int-argument callback with two modes chosen by classId. With 0 it asks an AagInputLayout to
 * select the style at the given index and stores that index only if the selection is accepted. Any
 * other value maps a list position to the hash code of the item there, or 0 for a null item.
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.ui.view.AagInputLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexCallback implements Function1 {

    public final int classId;
    public final Object target;

    public IndexCallback(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                AagInputLayout layout = (AagInputLayout) this.target;
                int index = ((Integer) obj).intValue();
                int i = AagInputLayout.ZERO_INDEX;
                if (layout.selectStyle(index, true)) {
                    layout.selectedIndex = index;
                }
                return Unit.INSTANCE;
            default:
                List list = (List) this.target;
                int position = ((Integer) obj).intValue();
                // An out-of-range position throws IndexOutOfBoundsException, and equal items at
                // different positions map to the same value.
                Object obj2 = list.get(position);
                return Integer.valueOf(obj2 != null ? obj2.hashCode() : 0);
        }
    }
}
