/*
 * Supplies a value on demand, chosen by caseId. Case 0 returns the value of the ChatFragment's
 * analytics event. Any other case returns the index of the first laid-out item that passes a
 * bounds test, or null if none does.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class OffsetSupplier implements Function0 {
    public final int caseId;
    public final Object target;

    public OffsetSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object item;
        switch (this.caseId) {
            case 0:
                return ((ChatFragment) this.target).buildAnalyticsEvent().value;
            default:
                k1.x_2 layoutInfo = ((k1.g0_2) this.target).j();
                Iterator it = layoutInfo.f().iterator();
                // Find the first item that lies fully inside the viewport.
                while (true) {
                    if (!it.hasNext()) {
                        item = null;
                        break;
                    }
                    item = it.next();
                    k1.n_2 itemInfo = (k1.n_2) item;
                    // An item qualifies when its offset is at least layoutInfo.i() and its offset
                    // plus size is at most layoutInfo.g(). Example: with i() at 0 and g() at 1000,
                    // an item at offset -50 fails, while the next item at 150 with size 300 ends
                    // at 450 and its index is returned.
                    if (itemInfo.getOffset() >= layoutInfo.i() && itemInfo.getOffset() + itemInfo.getSize() <= layoutInfo.g()) {
                        break;
                    }
                }
                k1.n_2 visibleItem = (k1.n_2) item;
                if (visibleItem != null) {
                    return Integer.valueOf(visibleItem.getIndex());
                }
                return null;
        }
    }
}
