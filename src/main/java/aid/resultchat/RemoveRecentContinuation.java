/*
 * Applies a Boolean result to the activity's ResultChatViewModel: it stores whether subscription
 * prompts are hidden, refreshes the messages, and, only when prompts are hidden, retries the
 * pending billing request.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatViewModel;

public final class RemoveRecentContinuation implements kotlin.jvm.functions.Function1 {
    public final AidResultChatActivity activity;


    public RemoveRecentContinuation(AidResultChatActivity aidResultChatActivity) {
        this.activity = aidResultChatActivity;
    }


    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = AidResultChatActivity.stableFlag;
        ResultChatViewModel viewModel = this.activity.getResultChatViewModel();
        boolean hidePrompts = kotlin.jvm.internal.Intrinsics.areEqual(bool, Boolean.TRUE);
        viewModel.hideSubscriptionPrompts = hidePrompts;
        // The refresh happens for both true and false results; only the retry below depends on the
        // flag.
        viewModel.refreshMessages();
        if (hidePrompts) {
            viewModel.retryPendingBillingRequest();
        }

        return kotlin.Unit.INSTANCE;
    }
}
