/*
 * Applies a filter category to the history tab picked by type. Both the type and the category are
 * fixed at construction. The work waits until the HistoryFragment reports that it is ready, and
 * the task does nothing when the parent is not ready or no tab exists for that type.
 */
package app.history.dispatch;

import app.adapter.FilterType;

import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment;

public final class HistoryTabSelect implements Runnable {
    public final FilterType category;
    public final HistoryFragment fragment;
    public final int type;

    public HistoryTabSelect(HistoryFragment fragment, int type, FilterType category) {
        this.fragment = fragment;
        this.type = type;
        this.category = category;
    }

    @Override
    public final void run() {
        HistoryFragment historyFragment = this.fragment;
        if (historyFragment.isReady()) {
            HistoryTypeBaseFragment fragment = historyFragment.getFragment(this.type);
            if (fragment != null) {
                // The category is passed on exactly as it was given at construction, including a
                // null value.
                fragment.selectFilter(this.category);
            }
        }
    }
}
