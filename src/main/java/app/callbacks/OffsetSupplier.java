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
                androidx.compose.foundation.lazy.LazyListLayoutInfo layoutInfo = ((androidx.compose.foundation.lazy.LazyListState) this.target).getLayoutInfo();
                Iterator it = layoutInfo.getVisibleItemsInfo().iterator();
                // Find the first item that lies fully inside the viewport.
                while (true) {
                    if (!it.hasNext()) {
                        item = null;
                        break;
                    }
                    item = it.next();
                    androidx.compose.foundation.lazy.LazyListItemInfo itemInfo = (androidx.compose.foundation.lazy.LazyListItemInfo) item;
                    // An item qualifies when its offset is at least layoutInfo.i() and its offset
                    // plus size is at most layoutInfo.g(). Example: with i() at 0 and g() at 1000,
                    // an item at offset -50 fails, while the next item at 150 with size 300 ends
                    // at 450 and its index is returned.
                    if (itemInfo.getOffset() >= layoutInfo.getViewportStartOffset() && itemInfo.getOffset() + itemInfo.getSize() <= layoutInfo.getViewportEndOffset()) {
                        break;
                    }
                }
                androidx.compose.foundation.lazy.LazyListItemInfo visibleItem = (androidx.compose.foundation.lazy.LazyListItemInfo) item;
                if (visibleItem != null) {
                    return Integer.valueOf(visibleItem.getIndex());
                }
                return null;
        }
    }
}
