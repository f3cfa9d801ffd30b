/*
 * Sends a tapped follow-up question from ChatFragment: it prepares the fragment for sending,
 * appends the action to its actionLog, then sends the question text.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FlowUpQuestionClickListener implements Function1 {
    public final ChatFragment fragment;

    public FlowUpQuestionClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ChatFragment chatFragment = this.fragment;
        chatFragment.prepareForSend();
        // The log entry is added before the send, so it is recorded even if sendFlowUpQuestion
        // throws.
        chatFragment.actionLog.add("onFlowUpQuestionItemClicked");
        chatFragment.sendFlowUpQuestion(it);
        return Unit.INSTANCE;
    }
}
