/*
 * A Function0 action with three modes. Mode 0 opens the "func_room_restyle" feature from a
 * DiscoverFragment. Mode 1 scans a lazy list's visible items and returns the indices of those
 * mostly inside the viewport. The default steps a LogoSignatureSaveActivity page counter back by
 * one, stopping at zero.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.dorratra.result.LogoSignatureSaveActivity;

import kotlin.Unit;
import app.design.AidFunction;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RoomRestyleAction implements Function0 {
    public final int mode;
    public final Object target;

    public RoomRestyleAction(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                LogoSignatureSaveActivity activity = (LogoSignatureSaveActivity) this.target;
                androidx.compose.runtime.MutableIntState counter = activity.pageIndexState;
                // The counter never goes below zero. At 0 nothing changes, and at 3 it becomes 2.
                if (counter.getIntValue() > 0) {
                    counter.setIntValue(counter.getIntValue() - 1);
                }
                return Unit.INSTANCE;
            }

            case 0: {
                DiscoverFragment fragment = (DiscoverFragment) this.target;
                List<Integer> sections = DiscoverFragment.discoverSections;
                AidFunction.Companion companion = AidFunction.Companion;
                fragment.openFeature("func_room_restyle");
                return Unit.INSTANCE;
            }

            case 1: {
                LazyListState state = (LazyListState) this.target;
                LazyListLayoutInfo range = state.getLayoutInfo();
                Iterable<LazyListItemInfo> elements = (Iterable) range.getVisibleItemsInfo();
                ArrayList targets = new ArrayList();
                // Collects the indices of items that are at least two thirds inside the viewport.
                Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    LazyListItemInfo element = (LazyListItemInfo) iterator.next();
                    // start and end clip the item to the viewport, so end minus start is its
                    // visible length. That length is zero or negative for an item outside the
                    // viewport.
                    int start = Math.max(element.getOffset(), range.getViewportStartOffset());
                    int end = Math.min(element.getOffset() + element.getSize(), range.getViewportEndOffset());
                    // The threshold uses integer division. An item of size 100 needs at least 66
                    // visible pixels. With offset -40 and viewport start 0, the visible length is
                    // 60, so that index is skipped.
                    Integer index = (end - start) >= (element.getSize() * 2) / 3 ? element.getIndex() : null;
                    if (index != null) {
                        targets.add(index);
                    }
                }
                // Indices keep the order of getVisibleItems. No visible items gives an empty list.
                return targets;
            }
        }
    }
}
