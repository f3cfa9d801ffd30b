/*
 * Replays the activity's ChatLayout with flags from c2.u2_2.d(1); both the constructor's changed
 * argument and the changed value given to invoke are discarded, so every call sends the same
 * flags.
 */
package aid.resultchat;

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;

import c2.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ChatLayoutContent implements Function2 {
    public final AidResultChatActivity activity;

    public ChatLayoutContent(AidResultChatActivity activity, int changed) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = c2.u2_2.d(1);
        this.activity.ChatLayout(changedFlags, composer);
        return Unit.INSTANCE;
    }
}
