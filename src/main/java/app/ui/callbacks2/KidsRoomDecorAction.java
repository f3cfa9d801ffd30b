/*
 * No-argument callback that makes the held ChatPopularAllActivity open the function keyed
 * "func_kids_room_decor" and returns kotlin.Unit.INSTANCE. Each call opens it again, with no guard against
 * repeated calls.
 */
package app.ui.callbacks2;

import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;

import app.design.AidFunction;

public final class KidsRoomDecorAction implements kotlin.jvm.functions.Function0 {
    public final ChatPopularAllActivity chatPopularAllActivity;

    @Override
    public final Object invoke() {
        ChatPopularAllActivity chatPopularAllActivity = this.chatPopularAllActivity;
        AidFunction.Companion companion = AidFunction.Companion;
        chatPopularAllActivity.openFunction("func_kids_room_decor");
        return kotlin.Unit.INSTANCE;
    }

    public KidsRoomDecorAction(ChatPopularAllActivity chatPopularAllActivity) {
        this.chatPopularAllActivity = chatPopularAllActivity;
    }
}
