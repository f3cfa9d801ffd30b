package app.history.dispatch;

import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment;

/**
 * Runs once the HistoryFragment reports that it is ready, and then asks whichever tab fragment is
 * current to reload if its data changed. If the parent is not ready, or no tab is current, the
 * task does nothing, so posting it early has no effect.
 */
public final class HistoryRefreshTask implements Runnable {
    public final HistoryFragment fragment;

    public HistoryRefreshTask(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HistoryFragment historyFragment = this.fragment;
        if (historyFragment.isReady()) {
            HistoryTypeBaseFragment currentFragment = historyFragment.getCurrentFragment();
            if (currentFragment != null) {
                currentFragment.reloadIfChanged();
            }
        }
    }
}
