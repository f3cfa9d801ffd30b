/*
 * Runnable that forwards a FilterType to the type fragment at tabIndex through selectFilter. It
 * does so only once the HistoryFragment is ready and a fragment exists at that index; otherwise
 * the selection is dropped and not retried. The tab index and the item are fixed at construction.
 */
package app.history.dispatch;

import app.adapter.FilterType;

import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment;

public final class HistoryItemUpdateTask implements Runnable {
    public final HistoryFragment fragment;
    public final int tabIndex;
    public final FilterType item;

    public HistoryItemUpdateTask(HistoryFragment fragment, int tabIndex, FilterType item) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
        this.item = item;
    }

    @Override
    public final void run() {
        HistoryFragment historyFragment = this.fragment;
        if (historyFragment.isReady()) {
            HistoryTypeBaseFragment typeFragment = historyFragment.getTypeFragment(tabIndex);
            if (typeFragment != null) {
                typeFragment.selectFilter(item);
            }
        }
    }
}
