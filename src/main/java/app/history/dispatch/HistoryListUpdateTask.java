/*
 * Runnable that applies a new item list to a history type fragment once that fragment is ready. It
 * handles a pending tab switch by posting a HistoryScrollToTopRunnable task, then posts ScrollLoadMoreTask to the
 * RecyclerView so the load-more check runs later rather than inside this run. It tells the parent
 * HistoryFragment about the change when this fragment is its current tab, submits the list, and
 * notifies the parent while selection mode is on.
 */
package app.history.dispatch;

import androidx.fragment.app.Fragment;

import app.ui.binding.HistoryTypeBinding;

import com.applovin.impl.HistoryScrollToTopRunnable;
import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HistoryListUpdateTask implements Runnable {
    public final HistoryTypeBaseFragment fragment;
    public final List list;

    public HistoryListUpdateTask(HistoryTypeBaseFragment fragment, List list) {
        this.fragment = fragment;
        this.list = list;
    }

    @Override
    public final void run() {
        HistoryTypeBaseFragment fragment = this.fragment;
        if (fragment.isReady()) {
            // tabSwitching is reset right after the post, so the extra task is posted only once
            // per switch.
            if (fragment.tabSwitching) {
                ViewBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((HistoryTypeBinding) binding).recyclerView.post(new HistoryScrollToTopRunnable(fragment, 2));
                fragment.tabSwitching = false;
            }
            ViewBinding binding2 = fragment.binding;
            Intrinsics.checkNotNull(binding2);
            ((HistoryTypeBinding) binding2).recyclerView.post(new ScrollLoadMoreTask(fragment));
            Fragment parent = fragment.getParentFragment();
            HistoryFragment historyFragment = null;
            if (parent instanceof HistoryFragment) {
                historyFragment = (HistoryFragment) parent;
            }
            // Only the parent's current tab triggers notifyTabChanged; a background tab that
            // receives data stays silent.
            if (historyFragment != null && fragment == historyFragment.getCurrentTab()) {
                historyFragment.notifyTabChanged();
            }
            fragment.onItemsSubmitted(list);
            // Comparing with Boolean.TRUE through areEqual treats a null selection-mode value as
            // off.
            if (Intrinsics.areEqual(fragment.getPageViewModel().selectionMode.d(), Boolean.TRUE)) {
                fragment.notifyParent();
            }
        }
    }
}
