/*
 * Handles a Boolean result for a DiscoverFragment. When the result is true it opens ChatActivity
 * with key_is_voice_chat set to true and key_new_chat_to_tab set to false; when it is false
 * nothing happens.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.safedk.android.utils.Logger;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceChatLauncher implements androidx.activity.result.ActivityResultCallback {

    public final DiscoverFragment fragment;

    public VoiceChatLauncher(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        Boolean granted = (Boolean) result;
        List<Integer> sections = DiscoverFragment.discoverSections;
        // A null result throws here, before the unboxing in the if would.
        Intrinsics.checkNotNullParameter(granted, "it");

        if (granted) {
            Fragment f = fragment;
            // The context comes from getContext without a null check, and Fragment.startActivity
            // throws if the fragment is not attached, so the result must arrive while it is.
            Context ctx = f.getContext();

            Intent intent = new Intent(ctx, ChatActivity.class)
                    .putExtra("key_is_voice_chat", true)
                    .putExtra("key_new_chat_to_tab", false);

            startActivityIfPresent(
                    f,
                    intent
            );
        }
    }

    // Logs the call and starts the activity only when an intent is given.
    public static void startActivityIfPresent(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
