/*
 * Decides from the lazy list state whether a condition holds. It returns true unless the list has
 * not moved, firstVisible is 0, or, in reverse mode, i() falls short of a computed threshold.
 */
package app.avg.compose;

import com.lansalix.ai.chat.ui.avg.common.AvgFunctionListActivity;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class AvgHasMorePredicate implements Function0 {
    public final int firstVisible;
    public final k1.g0_2 listState;
    public final int itemCount;
    public final boolean reverse;

    public AvgHasMorePredicate(k1.g0_2 g0_2Var, int i2, boolean z5, int i3) {
        this.listState = g0_2Var;
        this.firstVisible = i2;
        this.reverse = z5;
        this.itemCount = i3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AvgFunctionListActivity.Companion companion = AvgFunctionListActivity.Companion;
        k1.g0_2 listState = this.listState;
        int firstIndex = listState.h();
        boolean result = true;
        // scrolled is 0 only when both h() and i() are at most 0.
        int scrolled = firstIndex <= 0 && listState.i() <= 0 ? 0 : 1;
        int firstVisible = this.firstVisible;
        // If firstVisible is 0 or the list has not moved, the result is false without any further
        // checks.
        if (firstVisible != 0 && scrolled != 0) {
            // Without reverse, the result stays true once the two checks above pass.
            if (this.reverse) {
                Iterator iterator = ((Iterable) listState.j().f()).iterator();
                Object found;
                // looks for the visible item at index 0
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((k1.n_2) found).getIndex() != 0);
                k1.n_2 firstItem = (k1.n_2) found;
                // Example: an item size of 100, itemCount 20 and firstVisible 40 give a threshold
                // of 80. With i() at 50 the result is false; at 90 it stays true. With no item of
                // index 0 the size counts as 0, and a negative threshold is clamped to 0.
                int threshold = (firstItem != null ? firstItem.getSize() : 0) + this.itemCount - firstVisible;
                if (listState.i() < (threshold < 0 ? 0 : threshold)) {
                    result = false;
                }
            }
        } else {
            result = false;
        }
        return result;
    }
}
