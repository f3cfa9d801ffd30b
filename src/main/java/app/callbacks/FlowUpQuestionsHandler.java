/*
 * Appends a follow-up-questions row to the chat list when a GetFlowUpQuestionsResponse arrives,
 * unless the fragment is paused. The row goes straight into ChatActions' items list and is
 * announced with notifyItemInserted and onItemAdded rather than through addItem.
 */
package app.callbacks;

import com.lansalix.ai.chat.network.bean.response.GetFlowUpQuestionsResponse;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.adapter.ChatActions;
import chat.ChatItem;
import chat.MessageType;

public final class FlowUpQuestionsHandler implements kotlin.jvm.functions.Function1 {
    public final ChatFragment fragment;

    public FlowUpQuestionsHandler(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        GetFlowUpQuestionsResponse getFlowUpQuestionsResponse = (GetFlowUpQuestionsResponse) obj;
        ChatFragment chatFragment = this.fragment;
        if (!chatFragment.isPaused) {
            ChatActions chatActions = chatFragment.getChatActions();
            ChatItem item = new ChatItem(null, MessageType.TYPE_FLOW_UP_QUESTIONS, false, null, false, null, false, false, getFlowUpQuestionsResponse, false, null, null, false, false, false, false, false, false, false, null, null, null, 67108605);
            ArrayList items = chatActions.items;
            GetFlowUpQuestionsResponse getFlowUpQuestionsResponse2 = item.getFlowUpQuestionResponse();
            // Responses with a null or empty answer list are dropped, so no empty questions row is
            // shown.
            if (getFlowUpQuestionsResponse2 != null) {
                List<String> answer = getFlowUpQuestionsResponse2.getAnswer();
                if (answer != null && !((Collection) answer).isEmpty()) {
                    items.add(item);
                    // The new row is last, so its position is size minus one: with four items
                    // before, size becomes 5 and position 4 is notified.
                    chatActions.notifyItemInserted(items.size() - 1);
                    chatActions.onItemAdded();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
