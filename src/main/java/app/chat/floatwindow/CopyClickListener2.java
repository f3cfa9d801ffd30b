/*
 * Copies the floating window's answer text on click and records a copy interaction for analytics.
 * Nothing happens until the content view has flagged that an answer arrived.
 */
package app.chat.floatwindow;

import android.view.View;

import app.ui.binding.LayoutFloatWindowBlockAnswerBinding;
import app.chat.support.ChatStreamHandler;
import app.chat.support.EventTracker;
import app.chat.support.ThinkingInteractionContext;

public final class CopyClickListener2 implements View.OnClickListener {
   public final FloatWindowBlockView contentView;
   public final LayoutFloatWindowBlockAnswerBinding binding;
   public final ChatStreamHandler streamHandler;

   public CopyClickListener2(FloatWindowBlockView contentView, LayoutFloatWindowBlockAnswerBinding binding, ChatStreamHandler streamHandler) {
      this.contentView = contentView;
      this.binding = binding;
      this.streamHandler = streamHandler;
   }

   @Override
   public final void onClick(View view) {
      FloatWindowBlockView contentView = this.contentView;
      // hasAnswer is set when a successful response is appended, so a click before any successful
      // response copies nothing.
      if (contentView.hasAnswer) {
         contentView.copyToClipboard(this.binding.tvAnswer.getText().toString());
         EventTracker tracker = EventTracker.INSTANCE;
         // Tracking needs an interaction context from the stream handler; when there is none, the
         // text is still copied but no event is sent.
         ThinkingInteractionContext context = EventTracker.decodeEvent(this.streamHandler);
         if (context != null) {
            EventTracker.reportEvent(context, "copy", "text");
         }
      }
   }
}
