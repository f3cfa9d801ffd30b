/*
 * Watches an answer view's layout. When its height changes while it is the last chat item and the
 * view is near the bottom, it schedules a ScrollToBottomRunnable on the parent NestedScrollView.
 * At most one such scroll is queued at a time, tracked through holder.pendingJob.
 */
package app.chat;

import android.view.View;
import android.view.ViewParent;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import chat.ChatItem;

public final class LayoutChangeScroller implements View.OnLayoutChangeListener {
    public final AnswerViewHolder holder;

    public LayoutChangeScroller(AnswerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int oldHeight = oldBottom - oldTop;
        // Width-only changes and relayouts with the same height are ignored.
        if (oldHeight != bottom - top) {
            AnswerViewHolder holder = this.holder;
            // Only the last item of the list follows its own height changes.
            if (holder.currentItem != null && kotlin.collections.CollectionsKt.lastOrNull(holder.items) == holder.currentItem) {
                RecyclerView recyclerView = holder.recyclerView;
                if (recyclerView != null) {
                    ViewParent parent = recyclerView.getParent();
                    NestedScrollView scrollView = parent instanceof NestedScrollView ? (NestedScrollView) parent : null;
                    // Skips when the scroll view has zero height, a job is already pending, or the
                    // offset from computeScrollOffset minus scrollY exceeds 300; for example, an
                    // offset of 1500 with scrollY 1100 gives 400, so no scroll is scheduled.
                    if (scrollView != null && scrollView.getHeight() != 0 && holder.pendingJob == null
                            && AnswerViewHolder.computeScrollOffset(scrollView, recyclerView, oldHeight) - scrollView.getScrollY() <= 300) {
                        ChatItem currentItem = holder.currentItem;
                        int scrollY = scrollView.getScrollY();
                        // scrollY is captured now, before the runnable runs; the job is stored in
                        // pendingJob, which blocks further scheduling while it stays non-null.
                        holder.pendingJob = androidx.core.view.OneShotPreDrawListener.add(scrollView, new ScrollToBottomRunnable(scrollView, holder, currentItem, recyclerView, scrollView, scrollY));
                    }
                }
            }
        }
    }
}
