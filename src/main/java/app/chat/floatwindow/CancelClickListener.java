/*
 * Cancels an in-flight chat answer on click: the stream handler stops, then the call is cancelled,
 * then the content view resets its state.
 */
package app.chat.floatwindow;

import android.view.View;

import app.chat.support.ChatStreamHandler;

public final class CancelClickListener implements View.OnClickListener {
   public final ChatStreamHandler streamHandler;
   public final okhttp3.sse.EventSource call;
   public final FloatWindowBlockView contentView;

   public CancelClickListener(ChatStreamHandler streamHandler, okhttp3.sse.EventSource call, FloatWindowBlockView contentView) {
      this.streamHandler = streamHandler;
      this.call = call;
      this.contentView = contentView;
   }

   @Override
   public final void onClick(View view) {
      this.streamHandler.updateStreamState(false);
      this.call.cancel();
      this.contentView.initView();
   }
}
