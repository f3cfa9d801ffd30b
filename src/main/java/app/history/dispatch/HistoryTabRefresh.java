/*
 * Reloads one history tab, chosen by the type number fixed at construction, if that tab's data
 * changed. Nothing happens while the HistoryFragment is not ready, or when getFragment finds no
 * tab for that type.
 */
package app.history.dispatch;

import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment;

public final class HistoryTabRefresh implements Runnable {
    public final HistoryFragment fragment;
    public final int type;

    public HistoryTabRefresh(HistoryFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void run() {
        HistoryFragment historyFragment = this.fragment;
        if (historyFragment.isReady()) {
            // The tab is picked by type and not by which tab is current, so a tab that is not on
            // screen can be reloaded.
            HistoryTypeBaseFragment fragment = historyFragment.getFragment(this.type);
            if (fragment != null) {
                fragment.reloadIfChanged();
            }
        }
    }
}
