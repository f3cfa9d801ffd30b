/*
 * While loading, or when the list is empty, hands off to AidResultChatActivity.scrollToBottom,
 * passing isLoading along. Otherwise, if the list cannot scroll further down, it sets the
 * callback's wrapContentWidth flag, and then it calls updateScrollState.
 */
package aid.resultchat;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

public final class ScrollAndRefreshRunnable implements Runnable {
    public final boolean isLoading;
    public final RecyclerView recyclerView;
    public final AidResultChatActivity.ScrollState callback;
    public final androidx.compose.runtime.MutableState scrollState;
    public final AidResultChatPresenter presenter;
    public final boolean isEmpty;

    public ScrollAndRefreshRunnable(boolean isLoading, boolean isEmpty,
                                    RecyclerView recyclerView, AidResultChatActivity.ScrollState callback,
                                    AidResultChatPresenter presenter,
                                    androidx.compose.runtime.MutableState scrollState) {
        this.isLoading = isLoading;
        this.isEmpty = isEmpty;
        this.recyclerView = recyclerView;
        this.callback = callback;
        this.presenter = presenter;
        this.scrollState = scrollState;
    }

    @Override
    public final void run() {
        // Either flag returns early, so the bottom check and updateScrollState are skipped. For
        // example, isLoading false with isEmpty true still goes to scrollToBottom, with false
        // passed on.
        if (isLoading || isEmpty) {
            AidResultChatActivity.scrollToBottom(
                    presenter, callback, scrollState, recyclerView, isLoading);


            return;

        }

        // Mark the list as at the bottom once it can no longer scroll down.
        if (!recyclerView.canScrollVertically(1)) {
            callback.visibility.wrapContentWidth = true;
        }

        // Runs whether or not the flag above was just set, so the scroll state is refreshed on
        // every non-loading, non-empty pass.
        AidResultChatActivity.updateScrollState(recyclerView, scrollState, callback);
    }
}
