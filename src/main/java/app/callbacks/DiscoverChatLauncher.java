/*
 * A Function0 action whose mode picks the branch and the type of its target. Mode 0 stores the
 * chat model as "real_time_ai_search" and then opens ChatActivity from a DiscoverFragment. Any
 * other mode finishes a PlantAnalyseActivity.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity;
import com.safedk.android.utils.Logger;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class DiscoverChatLauncher implements Function0 {
    public final int mode;
    public final Object target;

    public DiscoverChatLauncher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                // The cast fails for a target of any other type before finish is reached.
                Activity activity = (PlantAnalyseActivity) this.target;
                activity.finish();
                return Unit.INSTANCE;
            }

            case 0: {
                Fragment fragment = (DiscoverFragment) this.target;
                List<Integer> sections = DiscoverFragment.discoverSections;
                MMKV j9 = MMKV.j();
                // The model key is written before the activity is started, so the stored value is
                // already set when ChatActivity launches.
                j9.o("key_chat_model", "real_time_ai_search");
                // key_new_chat_to_tab is passed as false. requireContext throws if the fragment is
                // not attached.
                safedkStartActivity(fragment, new Intent(fragment.requireContext(), ChatActivity.class).putExtra("key_new_chat_to_tab", false));
                return Unit.INSTANCE;
            }
        }
    }

    // Instrumented startActivity: logs the call and ignores a null intent.
    public static void safedkStartActivity(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
