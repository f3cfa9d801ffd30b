/*
 * Runnable that asks the type fragment at tabIndex to run reloadIfChanged, but only once the
 * HistoryFragment reports ready. If the fragment is not ready, or there is no type fragment at
 * that index, the run has no effect and is not retried.
 */
package app.history.dispatch;

import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment;

public final class HistoryTabRefreshTask implements Runnable {
    public final HistoryFragment fragment;
    public final int tabIndex;

    public HistoryTabRefreshTask(HistoryFragment fragment, int tabIndex) {
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void run() {
        HistoryFragment fragment = this.fragment;
        if (fragment.isReady()) {
            HistoryTypeBaseFragment current = fragment.getTypeFragment(tabIndex);
            if (current != null) {
                current.reloadIfChanged();
            }
        }
    }
}
