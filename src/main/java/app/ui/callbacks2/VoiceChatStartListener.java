/*
 * Serves two unrelated callbacks through one class, and the kind of the stored context decides
 * which one applies. As an OnFailureListener the context must be the AiChatApplication: it clears
 * the integrity-initializing flag, logs the failure code and forwards it to the application. As an
 * ActivityResultCallback the context must be a ChatPopularAllActivity, and a true result opens
 * ChatActivity in voice mode. Using the wrong context for a callback throws ClassCastException.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import app.chat.support.AnalyticsUtils;
import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.tasks.OnFailureListener;
import com.lansalix.ai.chat.AiChatApplication;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity;
import com.safedk.android.utils.Logger;

import androidx.activity.result.ActivityResultCallback;

import android.os.Bundle;

public final class VoiceChatStartListener implements ActivityResultCallback, OnFailureListener {
    /**
     * Held as a ContextWrapper and cast to the concrete type inside each callback.
     */
    public final ContextWrapper context;

    public VoiceChatStartListener(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    @Override
    public void onFailure(Exception exc) {
        AiChatApplication application = (AiChatApplication) this.context;
        AiChatApplication aiChatApplication = AiChatApplication.instance;
        // The flag is cleared before logging, so a later initialization attempt is not blocked by
        // this failed one.
        application.isIntegrityInitializing = false;
        Bundle bundle = new Bundle();
        ApiException apiException = null;
        if (exc instanceof ApiException) {
            apiException = (ApiException) exc;
        }
        // Only ApiException carries a status code; any other exception is reported as -1, so an
        // IOException logs "-1" and an ApiException with status 7 logs "7".
        int statusCode = apiException != null ? apiException.getStatusCode() : -1;
        bundle.putString("error_code", String.valueOf(statusCode));
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_int_init");
        // The same code that went to analytics is passed on, including -1 for non-API failures.
        application.onNetworkStatusChanged(statusCode);
    }

    @Override
    public void onActivityResult(Object obj) {
        ChatPopularAllActivity chatPopularAllActivity = (ChatPopularAllActivity) this.context;
        // The result must be a non-null Boolean, or unboxing throws; false does nothing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        if (booleanValue) {
            // The intent is built from the activity's selfActivity and marks the chat as voice
            // chat that does not go to a new tab.
            startActivityWithLog(chatPopularAllActivity, new Intent(chatPopularAllActivity.selfActivity, ChatActivity.class).putExtra("key_is_voice_chat", true).putExtra("key_new_chat_to_tab", false));
        }
    }

    /**
     * Writes a fixed diagnostic line to the logger, then starts the intent; a null intent is
     * logged but never started.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
