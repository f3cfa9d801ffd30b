/*
 * Handles a click on the chat portal in DiscoverFragment. It logs ac_chat_portal_click, resets the
 * chat panel, then opens ChatActivity with key_support_model_change true and key_new_chat_to_tab
 * false. The clicked View plays no further part.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.safedk.android.utils.Logger;
import app.chat.support.AnalyticsUtils;

import java.util.List;

public final class ChatPortalClickHandler implements kotlin.jvm.functions.Function1 {
    public final DiscoverFragment discoverFragment;

    public ChatPortalClickHandler(DiscoverFragment discoverFragment) {
        this.discoverFragment = discoverFragment;
    }

    @Override
    public final Object invoke(Object arg) {
        View view = (View) arg;
        List<Integer> list = DiscoverFragment.discoverSections;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<unused var>");
        AnalyticsUtils.logEventWithCommonParams(null, "ac_chat_portal_click");
        DiscoverFragment fragment = this.discoverFragment;
        // The panel is reset before the activity is started, so the reset happens even if the
        // launch is skipped.
        fragment.resetChatPanel();
        // Unlike the voice entry in DiscoverVoiceCallback, this intent sets
        // key_support_model_change rather than key_is_voice_chat.
        startActivitySafely(fragment, 
            new Intent(fragment.getContext(), ChatActivity.class)
                .putExtra("key_support_model_change", true)
                .putExtra("key_new_chat_to_tab", false)
        );
        return kotlin.Unit.INSTANCE;
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
