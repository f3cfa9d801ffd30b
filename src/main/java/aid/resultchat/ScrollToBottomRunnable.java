/*
 * Scrolls the list as far down as it can go, then records the result through
 * AidResultChatActivity.markScrolledToEnd.
 */
package aid.resultchat;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

public final class ScrollToBottomRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final AidResultChatActivity.ScrollState callback;
    public final androidx.compose.runtime.MutableState scrollState;

    public ScrollToBottomRunnable(RecyclerView recyclerView, androidx.compose.runtime.MutableState scrollState, AidResultChatActivity.ScrollState callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.scrollState = scrollState;
    }

    @Override
    public final void run() {
        int dy;
        final RecyclerView recyclerView = this.recyclerView;
        // Integer.MAX_VALUE asks for the largest downward move. The scroll is skipped when the
        // list cannot move down, but markScrolledToEnd still runs in every case.
        dy = Integer.MAX_VALUE;
        if (recyclerView.canScrollVertically(1)) {
            recyclerView.scrollBy(0, dy);
        }
        AidResultChatActivity.markScrolledToEnd(recyclerView, this.scrollState, this.callback);
    }
}
