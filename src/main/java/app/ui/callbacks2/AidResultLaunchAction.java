/*
 * c() opens AidResultChatActivity in personalized-design mode from a ChatPopularAllActivity. Each
 * launch gets a new random session id and a history message id of 0.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;

import com.lansalix.ai.chat.ui.activity.BaseComposeActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity;
import com.safedk.android.utils.Logger;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AidResultLaunchAction implements Function0<kotlin.Unit> {
    public final ChatPopularAllActivity activity;

    public AidResultLaunchAction(ChatPopularAllActivity chatPopularAllActivity) {
        this.activity = chatPopularAllActivity;
    }

    @Override
    public final kotlin.Unit invoke() {
        final ChatPopularAllActivity chatPopularAllActivity = this.activity;
        BaseComposeActivity baseComposeActivity = chatPopularAllActivity.selfActivity;
        Intrinsics.checkNotNullParameter(baseComposeActivity, "context");
        // The intent is built with selfActivity as its context but started from the outer
        // activity; n_2.e receives selfActivity with the label context before that.
        Intent Intent = new Intent(baseComposeActivity, AidResultChatActivity.class);
        Intent.putExtra("extra_personalized_design", true);
        Intent.putExtra("extra_history_message_id", 0L);
        // A new random UUID on every call gives each launch its own design session id.
        Intent.putExtra("extra_design_session_id", UUID.randomUUID().toString());
        startActivitySafely(chatPopularAllActivity, Intent);
        return Unit.INSTANCE;
    }

    /**
     * Logs a fixed debug line and then starts the intent on the given context; a null intent
     * returns right after logging.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
