/*
 * Handles the Boolean result of a permission request made for a HistoryTypeChatFragment. When
 * permission is granted, it opens ChatActivity in voice chat mode. When it is refused, it passes
 * android.permission.RECORD_AUDIO to activityLauncher.a. Results that arrive while the fragment is
 * not added, or while its lifecycle is below CREATED, are dropped. Every path returns kotlin.Unit.INSTANCE.
 */
package app.history.dispatch;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment;
import com.safedk.android.utils.Logger;

public final class RecordAudioPermissionCallback implements kotlin.jvm.functions.Function1, androidx.activity.result.ActivityResultCallback<Boolean> {
    public final HistoryTypeChatFragment chatFragment;

    public RecordAudioPermissionCallback(HistoryTypeChatFragment chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing a null result throws NullPointerException here.
        boolean granted = (Boolean) o;
        HistoryTypeChatFragment historyTypeChatFragment = this.chatFragment;
        // CREATED, STARTED and RESUMED pass this check. DESTROYED and INITIALIZED fail, because
        // they come before CREATED in the Lifecycle.State order.
        if (historyTypeChatFragment.isAdded() && historyTypeChatFragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
            if (granted) {
                Context context = historyTypeChatFragment.getContext();
                // A fragment without a context skips the launch even when permission was granted.
                if (context != null) {
                    Intent intentPutExtra = new Intent(context, (Class<?>) ChatActivity.class).putExtra("key_is_voice_chat", true).putExtra("key_new_chat_to_tab", false);
                    logAndStartActivity(historyTypeChatFragment, intentPutExtra);
                }
            } else {
                // A refusal never starts ChatActivity. It only hands the permission string to
                // activityLauncher.launch.
                historyTypeChatFragment.activityLauncher.launch("android.permission.RECORD_AUDIO");
            }
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }

    // Logs the call and starts the activity; a null intent is ignored.
    public static void logAndStartActivity(Fragment fragment, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    /** As an activity result callback, the result goes through invoke. */
    @Override
    public final void onActivityResult(Boolean result) {
        invoke(result);
    }
}
