/*
 * Callback whose integer code picks the action on a compose-based activity. Code 0 opens the
 * pool-designer feature on ChatPopularAllActivity; any other code restarts AidResultChatActivity
 * with a fresh intent and finishes the current one. Both return Unit, and the activity must match
 * the code.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.safedk.android.utils.Logger;

import app.design.AidFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PoolDesignerOrAidAction implements Function0<kotlin.Unit> {
    /**
     * 0 is pool designer; any other value is restarting the result chat.
     */
    public final int action;

    public final BaseComposeActivity activity;

    public PoolDesignerOrAidAction(BaseComposeActivity baseComposeActivity, int i) {
        this.action = i;
        this.activity = baseComposeActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = this.action;
        BaseComposeActivity target = this.activity;
        switch (i) {
            case 0:
                ChatPopularAllActivity chatPopularAllActivity = (ChatPopularAllActivity) target;
                AidFunction.Companion companion = AidFunction.Companion;
                chatPopularAllActivity.openFunction("func_pool_designer");
                return Unit.INSTANCE;
            default:
                AidResultChatActivity aidResultChatActivity = (AidResultChatActivity) target;
                // The new intent is built with 0L; if buildIntent gave null, the helper would
                // start nothing, but finish would still run.
                startActivityWithLog(aidResultChatActivity, AidResultChatActivity.ResultChatIntents.buildIntent(aidResultChatActivity, 0L));
                // Finishing after the start replaces the current screen rather than stacking a
                // second copy.
                aidResultChatActivity.finish();
                return Unit.INSTANCE;
        }
    }

    /**
     * Logs a fixed diagnostic line, then starts the intent unless it is null.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
