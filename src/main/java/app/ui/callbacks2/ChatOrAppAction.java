/*
 * Callback whose integer code picks one of two actions on the stored context. Code 0 opens
 * ChatActivity in mind-map mode from a ChatPopularAllActivity; any other code starts the integrity
 * provider on the AiChatApplication. Both return Unit, and the context must match the code or the
 * cast throws.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.safedk.android.utils.Logger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChatOrAppAction implements Function0<kotlin.Unit> {
    /**
     * 0 is mind-map chat; any other value is integrity initialization.
     */
    public final int action;

    public final ContextWrapper context;

    public ChatOrAppAction(ContextWrapper contextWrapper, int i) {
        this.action = i;
        this.context = contextWrapper;
    }

    @Override
    public final kotlin.Unit invoke() {
        int i = this.action;
        ContextWrapper contextWrapper = this.context;
        switch (i) {
            case 0:
                ChatPopularAllActivity chatPopularAllActivity = (ChatPopularAllActivity) contextWrapper;
                // The intent is built from selfActivity and marks the chat as a mind map that does
                // not go to a new tab.
                startActivityWithLog(chatPopularAllActivity, new Intent(chatPopularAllActivity.selfActivity, ChatActivity.class).putExtra("key_is_mind_map", true).putExtra("key_new_chat_to_tab", false));
                return Unit.INSTANCE;
            default:
                AiChatApplication aiChatApplication = (AiChatApplication) contextWrapper;
                AiChatApplication instance = AiChatApplication.instance;
                // The failure path for this initialization is handled by
                // VoiceChatStartListener.onFailure, which clears isIntegrityInitializing.
                aiChatApplication.initIntegrityProvider();
                return Unit.INSTANCE;
        }
    }

    /**
     * Logs a fixed diagnostic line, then starts the intent; null intents are skipped after
     * logging.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
