/*
 * Runs delegate and then scrolls the chat list to its bottom through
 * AidResultChatActivity.scrollToBottom, passing adapterState, holder, listState and a final true.
 */
package aid.resultchat;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

public final class ResultChatRefresh implements kotlin.jvm.functions.Function0 {
    public final AidResultChatPresenter adapterState;
    public final kotlin.jvm.functions.Function0 delegate;
    public final c2.v1_2 listState;
    public final AidResultChatActivity.ScrollState holder;


    public ResultChatRefresh(kotlin.jvm.functions.Function0 function0, AidResultChatActivity.ScrollState scrollState, AidResultChatPresenter AidResultChatPresenter2, c2.v1_2 listState) {
        this.delegate = function0;
        this.holder = scrollState;
        this.adapterState = AidResultChatPresenter2;
        this.listState = listState;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = AidResultChatActivity.stableFlag;
        this.delegate.invoke();
        RecyclerView recyclerView = this.holder.recyclerView;
        // When holder.recyclerView is null only delegate runs and no scroll is attempted; the
        // field is read once, so the view that is checked is the one passed on.
        if (recyclerView != null) {
            AidResultChatActivity.scrollToBottom(this.adapterState, this.holder, this.listState, recyclerView, true);
        }

        return kotlin.Unit.INSTANCE;
    }
}
