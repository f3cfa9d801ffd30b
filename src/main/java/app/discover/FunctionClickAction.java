/*
 * Function0 with two actions picked by kind over two untyped arguments. Kind 0 handles a popular
 * feature click. Any other kind passes a UserCustomPhoto to a Function1.
 */
package app.discover;

import app.adapter.ChatPopularItem;
import app.adapter.ChatPopularPrefsKt;
import app.chat.support.AnalyticsUtils;
import app.selectphoto.UserCustomPhoto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FunctionClickAction implements Function0 {
   public final int kind;
   public final Object first;
   public final Object second;

   public FunctionClickAction(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ChatPopularItem item = (ChatPopularItem)this.first;
            DiscoverFeature feature = (DiscoverFeature)this.second;
            // The click is logged and the feature's popular flag is reset by type before
            // item.action runs.
            AnalyticsUtils.logSingleParamEvent("ac_chat_new_function_click", "title", item.logEvent);
            ChatPopularPrefsKt.resetPopularItemFlag(feature.type);
            item.action.invoke();
            return Unit.INSTANCE;
         default:
            Function1 click = (Function1)this.first;
            UserCustomPhoto photo = (UserCustomPhoto)this.second;
            click.invoke(photo);
            return Unit.INSTANCE;
      }
   }
}
