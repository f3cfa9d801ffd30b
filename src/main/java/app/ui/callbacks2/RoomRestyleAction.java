/*
 * When invoked, asks the ChatPopularAllActivity to open its room-restyle feature by function id
 * and returns Unit.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;

import app.design.AidFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomRestyleAction implements Function0 {
    public final ChatPopularAllActivity activity;

    public RoomRestyleAction(ChatPopularAllActivity chatPopularAllActivity) {
        this.activity = chatPopularAllActivity;
    }

    @Override
    public final Object invoke() {
        ChatPopularAllActivity chatPopularAllActivity = this.activity;
        AidFunction.Companion companion = AidFunction.Companion;
        // The id string must match the one the activity's openFunction expects.
        chatPopularAllActivity.openFunction("func_room_restyle");
        return Unit.INSTANCE;
    }
}
