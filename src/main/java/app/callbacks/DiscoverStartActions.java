/*
 * Two launch actions picked by kind. Kind 0 stores a fixed model name under key_chat_model in MMKV
 * and starts ChatActivity from a DiscoverFragment. Any other kind opens the community guidelines
 * page from a StartActivity. Fragment launches go through safedkStartActivity, which logs a fixed
 * trace line and ignores a null intent.
 */
package app.callbacks;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.start.StartActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;
import app.chat.support.ExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class DiscoverStartActions implements Function0 {
    public final Object target;
    public final int kind;

    public DiscoverStartActions(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Fragment fragment = (DiscoverFragment) this.target;
                List<Integer> imageIds = DiscoverFragment.IMAGE_IDS;
                // The value is written before startActivity, so it is already in MMKV when
                // ChatActivity is launched.
                MMKV.j().o("key_chat_model", "Grok");
                // key_new_chat_to_tab is passed as false.
                safedkStartActivity(fragment,
                        new Intent(fragment.getContext(), ChatActivity.class).putExtra("key_new_chat_to_tab", false));
                return Unit.INSTANCE;
            }
            default: {
                StartActivity activity = (StartActivity) this.target;
                ExtensionsKt.openUrl(activity, "https://guidelines.example/community-guidelines.html");
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Logs, returns early on a null intent, then calls Fragment.startActivity. That call throws if
     * the fragment is not attached to a host.
     */
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
