/*
 * Runs one of two actions on a compose activity, chosen by actionType, when c() is called.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

public final class ActivityActionRunner implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int actionType;
    public final BaseComposeActivity activity;

    public ActivityActionRunner(BaseComposeActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public kotlin.Unit invoke() {
        // actionType 0 requires a ChatPopularAllActivity and launches AiFilterActivity. Any other
        // value requires an AidResultChatActivity and opens its gallery. A mismatched activity
        // fails with ClassCastException.
        switch (actionType) {
            case 0:
                ChatPopularAllActivity chatActivity0 = (ChatPopularAllActivity) activity;
                AiFilterActivity.Companion.start(chatActivity0);
                break;
            default:
                AidResultChatActivity chatActivity1 = (AidResultChatActivity) activity;
                // Input focus is cleared before the gallery is launched.
                chatActivity1.setInputFocused(false);
                chatActivity1.launchGallery();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
