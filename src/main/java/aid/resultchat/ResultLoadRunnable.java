/*
 * Deferred scroll job. When run, it calls AidResultChatActivity.scrollToBottom with the captured
 * presenter, scroll listener, load state and RecyclerView, passing true as the last argument. All
 * four references are captured at construction, so the call reads whatever those objects hold when
 * run executes, not when the runnable was created.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

public final class ResultLoadRunnable implements Runnable {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final AidResultChatPresenter adapterState;
    public final AidResultChatActivity.ScrollState listener;
    public final c2.v1_2 loadState;

    public ResultLoadRunnable(final androidx.recyclerview.widget.RecyclerView recyclerView, final AidResultChatPresenter adapterState,
                       final AidResultChatActivity.ScrollState listener,
                       final c2.v1_2 loadState) {
        this.recyclerView = recyclerView;
        this.adapterState = adapterState;
        this.listener = listener;
        this.loadState = loadState;
    }

    @Override
    public final void run() {
        final c2.v1_2 loadState = this.loadState;
        AidResultChatActivity.scrollToBottom(this.adapterState, this.listener, loadState,
                this.recyclerView, true);
    }
}
