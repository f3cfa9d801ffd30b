/*
 * Dispatches the single-argument callback b by the kind set at construction, acting on the
 * captured target. Kind 0 treats the target as a DiscoverFragment and the argument as a permission
 * result. If permission is granted, it opens ChatActivity as a voice chat; if denied, it passes
 * RECORD_AUDIO to the fragment's galleryLauncher. Any other kind treats the target as a
 * Filter2ImageActivity and calls finishGeneration(false), ignoring the selected item. Both paths
 * return kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.chat.state.ScopeEvent;
import com.lansalix.ai.chat.ui.activity.ChatActivity;
import com.lansalix.ai.chat.ui.avg.filter.Filter2ImageActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.safedk.android.utils.Logger;

import java.util.List;

public final class DiscoverVoiceCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in b: 0 is the voice path, and every other value takes the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in b throws ClassCastException.
     */
    public final Object target;

    public DiscoverVoiceCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int selector = this.kind;
        Object captured = this.target;
        switch (selector) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) captured;
                // Unboxing throws NullPointerException if the result passed in is null.
                boolean hasPermission = ((Boolean) arg).booleanValue();
                List<Integer> list = DiscoverFragment.discoverSections;
                if (hasPermission) {
                    // Sets key_new_chat_to_tab to false and key_is_voice_chat to true, so
                    // ChatActivity opens as a voice chat.
                    startActivitySafely(discoverFragment, 
                        new Intent(discoverFragment.getContext(), ChatActivity.class)
                            .putExtra("key_is_voice_chat", true)
                            .putExtra("key_new_chat_to_tab", false)
                    );
                } else {
                    discoverFragment.galleryLauncher.launch("android.permission.RECORD_AUDIO");
                }
                return kotlin.Unit.INSTANCE;
            default:
                Filter2ImageActivity filter2ImageActivity = (Filter2ImageActivity) captured;
                ScopeEvent.SelectionItem selectionItem = (ScopeEvent.SelectionItem) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectionItem, "it");
                filter2ImageActivity.finishGeneration(false);
                return kotlin.Unit.INSTANCE;
        }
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
