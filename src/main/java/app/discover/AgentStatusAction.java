/*
 * Function0 with two actions picked by kind. Kind 0 reports "agent_auto" to the controller's
 * onFunctionClick. Any other kind selects the fragment's current chat mode again through its
 * ChatActions.
 */
package app.discover;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

import app.adapter.ChatActions;
import app.chat.upload.ChatMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AgentStatusAction implements Function0 {
   public final int kind;
   public final Object target;

   public AgentStatusAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((DiscoverPopularController)this.target).onFunctionClick.invoke("agent_auto");
            return Unit.INSTANCE;
         default:
            ChatFragment fragment = (ChatFragment)this.target;
            ChatActions actions = fragment.getChatActions();
            ChatMode mode = fragment.getChatViewModel().chatMode;
            // The mode is passed as its ordinal, or null when no mode is set, and the result of
            // selectMode becomes the action's return value.
            return actions.selectMode(mode != null ? Integer.valueOf(mode.ordinal()) : null);
      }
   }
}
