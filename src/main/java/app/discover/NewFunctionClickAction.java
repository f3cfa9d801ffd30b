/*
 * Adds analytics to a click: when an item is present it logs "ac_chat_new_function_click" with the
 * item's logEvent as title, then always runs next. A null item skips only the logging.
 */
package app.discover;

import app.adapter.ChatPopularItem;
import app.chat.support.AnalyticsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NewFunctionClickAction implements Function0 {
   public final ChatPopularItem item;
   public final Function0 next;

   public NewFunctionClickAction(ChatPopularItem item, Function0 next) {
      this.item = item;
      this.next = next;
   }

   @Override
   public final Object invoke() {
      ChatPopularItem item = this.item;
      if(item != null)
         AnalyticsUtils.logSingleParamEvent("ac_chat_new_function_click", "title", item.logEvent);

      this.next.invoke();
      return Unit.INSTANCE;
   }
}
