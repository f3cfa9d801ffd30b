/*
 * Runnable that decides whether a history type fragment should fetch its next page without waiting
 * for a scroll event. It goes on only when the fragment is ready and the list view model reports
 * more pages with no load in progress. The parent must be a HistoryFragment whose selected tab
 * equals this fragment's source type, and the RecyclerView must use a LinearLayoutManager. It then
 * loads when the list is empty, or when the last visible child's bottom edge sits above the
 * RecyclerView's bottom.
 */
package app.history.dispatch;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.HistoryTypeBinding;

import com.lansalix.ai.chat.ChatDefaults;
import com.lansalix.ai.chat.ui.history.type.HistoryFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeBaseFragment;

import kotlin.Result;
import kotlin.ResultKt;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollLoadMoreTask implements Runnable {
    public final HistoryTypeBaseFragment fragment;

    public ScrollLoadMoreTask(HistoryTypeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HistoryTypeBaseFragment ref = this.fragment;
        if (ref.isReady()) {
            boolean loadMore = false;
            // Both pagingState flags are read fresh from the view model, so a load already in
            // flight blocks a second request.
            boolean hasMore = ref.getListViewModel().pagingState.hasMore;
            if (hasMore && !ref.getListViewModel().pagingState.isLoading) {
                Fragment owner = ref.getParentFragment();
                HistoryFragment historyFragment = null;
                if (owner instanceof HistoryFragment) {
                    historyFragment = (HistoryFragment) owner;
                }
                if (historyFragment != null) {
                    Object isSelected;
                    // The selected-tab comparison is caught in a try, so any exception becomes a
                    // failure value instead of escaping the posted runnable.
                    try {
                        isSelected = historyFragment.getSelectedTab() == ref.getSourceType();
                    } catch (Throwable e) {
                        isSelected = ResultKt.createFailure(e);
                    }

                    // Only the visible tab loads more; a failed check counts as not visible.
                    if ((Boolean) (isSelected instanceof Result.Failure ? Boolean.FALSE : isSelected)) {
                        ViewBinding binding = ref.binding;
                        Intrinsics.checkNotNull(binding);
                        RecyclerView.LayoutManager layoutManager = ((HistoryTypeBinding) binding).recyclerView.getLayoutManager();
                        LinearLayoutManager layoutManager2 = null;
                        if (layoutManager instanceof LinearLayoutManager) {
                            layoutManager2 = (LinearLayoutManager) layoutManager;
                        }

                        if (layoutManager2 != null) {
                            int lastVisibleItemPosition = layoutManager2.findLastVisibleItemPosition();
                            // A position of -1 means no item is visible. A load then starts only
                            // when the adapter is empty, so a list that has items but no laid-out
                            // children waits.
                            if (lastVisibleItemPosition == -1) {
                                if (ref.getAdapter().getItemCount() == 0) {
                                    loadMore = true;
                                }
                            } else {
                                // The list does not fill the screen yet.
                                View childView = layoutManager2.findViewByPosition(lastVisibleItemPosition);
                                if (childView != null) {
                                    int bottom = childView.getBottom();
                                    ViewBinding binding2 = ref.binding;
                                    Intrinsics.checkNotNull(binding2);
                                    // Example: in a RecyclerView 1000 px tall, a last visible
                                    // child ending at 620 px leaves a gap, so loadMore becomes
                                    // true. A child ending at 1000 px or lower does not.
                                    if (bottom < ((HistoryTypeBinding) binding2).recyclerView.getHeight()) {
                                        loadMore = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            int defaultValue = ChatDefaults.DEFAULT_VALUE;
            if (loadMore) {
                ref.loadNextPage();
            }

        }
    }
}
