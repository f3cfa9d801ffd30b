/*
 * Click listener holding two objects whose meaning depends on type. Type 0 copies the floating
 * window's answer text to the clipboard and reports a copy event. Any other type passes a ChatItem
 * to an AnswerViewHolder's onItemAction.
 */
package app.chat.floatwindow;

import android.view.View;

import app.ui.binding.LayoutFloatWindowBlockAnswerBinding;
import chat.ChatItem;
import app.chat.support.ChatStreamHandler;
import app.chat.support.EventTracker;
import app.chat.support.ThinkingInteractionContext;
import app.chat.AnswerViewHolder;

public final class CopyClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public CopyClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        if (this.type != 0) {
            AnswerViewHolder answerViewHolder = (AnswerViewHolder) this.first;
            ChatItem chatItem = (ChatItem) this.second;
            answerViewHolder.onItemAction.invoke(chatItem);
            return;
        }
        FloatWindowBlockView floatWindowBlockView = (FloatWindowBlockView) this.first;
        LayoutFloatWindowBlockAnswerBinding layoutFloatWindowBlockAnswerBinding = (LayoutFloatWindowBlockAnswerBinding) this.second;
        // Copying only works while hasAnswer is true; otherwise the click does nothing.
        if (floatWindowBlockView.hasAnswer) {
            // The text is read at click time, so whatever the answer view shows at that moment is
            // copied.
            floatWindowBlockView.copyToClipboard(layoutFloatWindowBlockAnswerBinding.tvAnswer.getText().toString());
            EventTracker eventTracker = EventTracker.INSTANCE;
            ChatStreamHandler chatSession = floatWindowBlockView.chatSession;
            eventTracker.getClass();
            // The event context comes from the chat session; when it is null the text is still
            // copied but no event is reported.
            ThinkingInteractionContext decodeEvent = EventTracker.decodeEvent(chatSession);
            if (decodeEvent != null) {
                EventTracker.reportEvent(decodeEvent, "copy", "text");
            }
        }
    }
}
