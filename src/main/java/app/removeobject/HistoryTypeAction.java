/*
 * A Function0 whose kind picks one of two actions on an untyped target. Kind 0 calls the target as
 * a Function1 with AssistantMode.AUTO and returns Unit. Any other kind builds and returns a
 * ChatHistoryAdapter wired to a HistoryTypeChatFragment, so callers of that kind use the returned
 * value.
 */
package app.removeobject;

import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment$notifyDeleteSelectionChanged;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment$onChatMessageClick;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment$onChatMessageMore;

import aid.resources.ChatHistoryAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryTypeAction implements Function0 {
   public final int kind;
   public final Object target;

   public HistoryTypeAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((Function1)this.target).invoke(AssistantMode.AUTO);
            return Unit.INSTANCE;
         default:
            HistoryTypeChatFragment fragment = (HistoryTypeChatFragment)this.target;
            // A new adapter is built on every call. Its callbacks are method references bound to
            // this fragment, so message clicks reach onChatMessageClick, more requests reach
            // onChatMessageMore and selection changes reach notifyDeleteSelectionChanged.
            ChatHistoryAdapter adapter = new ChatHistoryAdapter();
            adapter.onMessageClick = new HistoryTypeChatFragment$onChatMessageClick(1, fragment, HistoryTypeChatFragment.class, "onChatMessageClick", "onChatMessageClick(Lcom/lansalix/ai/chat/local/entity/ChatMessageEntity;)V", 0);
            adapter.onMessageMore = new HistoryTypeChatFragment$onChatMessageMore(1, fragment, HistoryTypeChatFragment.class, "onChatMessageMore", "onChatMessageMore(Lcom/lansalix/ai/chat/local/entity/ChatMessageEntity;)V", 0);
            // This reference has arity 0, unlike the two message callbacks' 1, to match the
            // no-argument signature notifyDeleteSelectionChanged()V.
            adapter.onSelectionChanged = new HistoryTypeChatFragment$notifyDeleteSelectionChanged(0, fragment, HistoryTypeChatFragment.class, "notifyDeleteSelectionChanged", "notifyDeleteSelectionChanged()V", 0);
            return adapter;
      }
   }
}
