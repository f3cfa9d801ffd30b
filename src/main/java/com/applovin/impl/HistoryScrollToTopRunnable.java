/*
 * Runnable that the history lists post to their RecyclerView. Kind 2 comes after a filter switch
 * (HistoryListUpdateTask, once the new list is in) and after the selected filter is picked again
 * (HistoryTypeBaseFragment.selectFilter): the list is shown from its first row.
 */
package com.applovin.impl;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment;

import databinding.FragmentHistoryFilterBinding;

public final class HistoryScrollToTopRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public HistoryScrollToTopRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            HistoryTypeBaseFragment fragment = (HistoryTypeBaseFragment) this.target;
            // The view may be gone by the time the post runs.
            if (!fragment.isReady()) {
                return;
            }
            FragmentHistoryFilterBinding binding = fragment.get_binding();
            if (binding != null) {
                RecyclerView list = binding.rvHistory;
                list.scrollToPosition(0);
            }
        }
    }
}
