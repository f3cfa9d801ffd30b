/*
 * One object serves two callback interfaces, and each method casts the shared target in its own
 * way, so only one of the two methods fits a given target. a() treats the target as a
 * HistoryTypeChatFragment and, on a true result, opens ChatActivity in voice chat mode. The media3
 * listener role is kept in VoiceChatPermissionCallbackLibraryPieces.java.
 */
package app.history.dispatch;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.history.type.HistoryTypeChatFragment;
import com.safedk.android.utils.Logger;

public final class VoiceChatPermissionCallback implements androidx.activity.result.ActivityResultCallback {
    public final Object target;

    public VoiceChatPermissionCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object o) {
        Fragment fragment = (HistoryTypeChatFragment) this.target;
        Boolean it = (Boolean) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "granted");
        // A false result does nothing. A fragment that has no context, for example one that is not
        // attached, also skips the launch.
        if (it.booleanValue()) {
            Context context = fragment.getContext();
            if (context != null) {
                // The extras ask ChatActivity for voice chat and set key_new_chat_to_tab to false.
                Intent intentPutExtra = new Intent(context, (Class<?>) ChatActivity.class).putExtra("key_is_voice_chat", true).putExtra("key_new_chat_to_tab", false);
                logAndStartActivity(fragment, intentPutExtra);
            }
        }
    }

    // Its other role (a media3 listener event, ListenerSet.Event.invoke) stands in VoiceChatPermissionCallbackLibraryPieces.java.

    // Logs the call and starts the activity; a null intent is ignored.
    public static void logAndStartActivity(Fragment fragment, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity
        // starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
