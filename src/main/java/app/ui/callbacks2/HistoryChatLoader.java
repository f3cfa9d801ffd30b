/*
 * When run, loads a saved chat into the history chat screen. It writes the timestamp and the
 * message title into the view model's UI state. Then, only if the message has content, it passes
 * that content to a HistoryChatDataContinuation under the activity's lifecycle scope.
 */
package app.ui.callbacks2;

import androidx.lifecycle.LifecycleOwnerKt;
import com.lansalix.ai.chat.local.entity.ChatMessageEntity;
import com.lansalix.ai.chat.ui.activity.HistoryChatActivity;

public final class HistoryChatLoader implements Runnable {
    public final ChatMessageEntity message;
    public final HistoryChatActivity activity;
    public final long timestamp;

    public HistoryChatLoader(ChatMessageEntity message, HistoryChatActivity activity, long timestamp) {
        this.message = message;
        this.activity = activity;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        String content = null;
        // A null message is accepted: the title becomes null and nothing is loaded, but the
        // timestamp is still stored.
        if (message != null) {
            content = message.getMessageContent();
        }

        HistoryChatActivity activity2 = activity;
        activity2.getViewModel().getUiState().lastTimestamp = timestamp;

        String title = null;
        if (message != null) {
            title = message.getMessageTitle();
        }
        activity2.getViewModel().getUiState().title = title;

        // A fresh kotlin.jvm.internal.Ref.BooleanRef is made on each run and passed to the continuation along with the
        // content.
        kotlin.jvm.internal.Ref.BooleanRef markFlag = new kotlin.jvm.internal.Ref.BooleanRef();
        if (content != null) {
            kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HistoryChatDataContinuation(content, activity2, markFlag, null));
        }
    }
}
