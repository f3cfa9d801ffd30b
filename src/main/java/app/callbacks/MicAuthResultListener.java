/*
 * Receives the microphone permission result for a ChatFragment, clears its isRequestingMic flag,
 * and may log an event and show permission tip 2.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import app.chat.support.AnalyticsUtils;

public final class MicAuthResultListener implements androidx.activity.result.ActivityResultCallback {
    public final ChatFragment fragment;

    public MicAuthResultListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object p) {
        Boolean result = (Boolean) p;
        ChatFragment fragment = this.fragment;
        fragment.isRequestingMic = false;
        // isRequestingMic is cleared in every case. The tip needs the fragment to be added, not
        // hidden and not stopped, and the result to be true.
        if (fragment.isAdded() && !fragment.isHidden() && !fragment.isStopped && result) {
            AnalyticsUtils.logEvent(null, "ac_auth_mic_not_suc");
            ChatFragment.showPermissionTip(fragment, 2);
        }
    }
}
