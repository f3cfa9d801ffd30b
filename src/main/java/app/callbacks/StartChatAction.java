/*
 * Stores a fixed model name under the chat-model key in MMKV's default store, then opens
 * ChatActivity from the held DiscoverFragment with false for the new-chat-to-tab extra.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartChatAction implements Function0 {
    public final DiscoverFragment fragment;

    public StartChatAction(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public final Object invoke() {
        List<Integer> list = DiscoverFragment.discoverSections;
        // The value is written before the launch, so it is already stored when ChatActivity
        // starts.
        MMKV.j().o("key_chat_model", "DeepSeek");
        DiscoverFragment this$0 = this.fragment;
        Context context = this$0.getContext();
        safeStartActivity(this$0, new Intent(context, ChatActivity.class).putExtra("key_new_chat_to_tab", false));
        return Unit.INSTANCE;
    }

    /**
     * Logs a trace line, then starts the intent from the fragment. A null intent is ignored after
     * the log, so nothing is started.
     */
    public static void safeStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
