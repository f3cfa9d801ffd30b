/*
 * Performs one of three actions in c(), by kind. Kind 0 sends the user from a DiscoverFragment to
 * the keyboard setup screen or the keyboard-enabled screen, kind 1 sets the target's value to
 * true, and the default kind returns a new ActivityHelper for a KeyboardEnabledActivity instead of
 * kotlin.Unit.INSTANCE.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alvatra.keyboard.Util.InputMethodUtils;
import com.lansalix.ai.chat.ui.activity.KeyboardEnabledActivity;
import com.lansalix.ai.chat.ui.activity.KeyboardSetupActivity;
import com.lansalix.ai.chat.ui.fragment.DiscoverFragment;
import com.safedk.android.utils.Logger;

import java.util.List;


public final class KeyboardSetupAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public KeyboardSetupAction(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                DiscoverFragment discoverFragment = (DiscoverFragment) obj;
                List<Integer> list = DiscoverFragment.discoverSections;
                List<String> list2 = InputMethodUtils.voiceInputImeIds;
                Context requireContext = discoverFragment.requireContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // When isImeCurrent returns false KeyboardSetupActivity opens, and when it returns
                // true KeyboardEnabledActivity opens; both intents use requireContext(), which
                // throws if the fragment is not attached.
                if (!InputMethodUtils.isImeCurrent(requireContext)) {
                    startActivitySafely(discoverFragment, new Intent(discoverFragment.requireContext(), (Class<?>) KeyboardSetupActivity.class));
                } else {
                    startActivitySafely(discoverFragment, new Intent(discoverFragment.requireContext(), (Class<?>) KeyboardEnabledActivity.class));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ((androidx.compose.runtime.MutableState) obj).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                // The other kind built a util.ActivityHelper for the keyboard-enabled screen of another
                // version; it stands as it was in KeyboardSetupActionOtherVersionKinds.java, out of the build.
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Logs a fixed call marker through Logger.d and starts the intent from the fragment; a null
     * intent stops after the log, though every caller here passes a new Intent.
     */
    public static void startActivitySafely(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/t;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
