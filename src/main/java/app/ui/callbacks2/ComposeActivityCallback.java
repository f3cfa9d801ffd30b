/*
 * A no-argument callback for two compose screens, chosen by type: type 0 opens the function keyed
 * "func_room_declutter" on ChatPopularAllActivity, any other type clears input focus on
 * AidResultChatActivity.
 */
package app.ui.callbacks2;

import app.design.AidFunction;
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeActivityCallback implements Function0 {
    public final int type;
    public final BaseComposeActivity activity;

    public ComposeActivityCallback(BaseComposeActivity baseComposeActivity, int i) {
        this.type = i;
        this.activity = baseComposeActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // The stored activity must match the type's cast, or a ClassCastException is
                // thrown.
                ChatPopularAllActivity popularActivity = (ChatPopularAllActivity) this.activity;
                AidFunction.Companion companion = AidFunction.Companion;
                popularActivity.openFunction("func_room_declutter");
                return Unit.INSTANCE;
            default:
                AidResultChatActivity resultActivity = (AidResultChatActivity) this.activity;
                // Passing false removes focus from the input; it does not toggle it.
                resultActivity.setInputFocused(false);
                return Unit.INSTANCE;
        }
    }
}
