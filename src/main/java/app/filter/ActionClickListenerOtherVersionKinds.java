/*
 * Kinds 1 and 2 of ActionClickListener, kept here as they stood, out of the build (see README): no code
 * creates the listener with them (AiFilterActivity builds kind 0, its back button, and the prompt
 * search delete dialog kind 3), and they call members this version's classes do not have:
 * ChatDefaultInputLayout.onButtonClick() and, through PromptChatActivity's chat fragment,
 * ChatFragment.handleClick().
 */
package app.filter;

import com.lansalix.ai.chat.ui.activity.PromptChatActivity;
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout;

final class ActionClickListenerOtherVersionKinds {
    static void onClick(int actionId, Object target) {
        switch (actionId) {
            case 1: {
                ((ChatDefaultInputLayout)target).onButtonClick();
                break;
            }
            case 2: {
                ((PromptChatActivity)target).getChatFragment().handleClick();
                break;
            }
        }
    }
}
