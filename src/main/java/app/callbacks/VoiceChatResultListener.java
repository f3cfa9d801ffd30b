/*
 * Handles an activity result for a ChatFragment. When the result is OK and the returned intent
 * sets key_is_voice_chat, it posts ChatFragmentRunnable kind 0 (focus the chat input) to the root layout.
 */
package app.callbacks;

import android.content.Intent;

import com.lansalix.ai.chat.ui.fragment.BaseFragment;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import app.ui.binding.ChatFragmentBinding;
import android.app.Activity;

public final class VoiceChatResultListener implements androidx.activity.result.ActivityResultCallback {
    public final ChatFragment fragment;

    public VoiceChatResultListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object p) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) p;
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            // A missing intent or missing extra counts as false, and nothing is posted.
            if (data != null && data.getBooleanExtra("key_is_voice_chat", false)) {
                BaseFragment fragment = this.fragment;
                // post puts the task on the root layout's message queue, so it runs after this
                // result callback has returned.
                androidx.viewbinding.ViewBinding binding = fragment.binding;
                ((ChatFragmentBinding) binding).getRoot().post(new ChatFragmentRunnable(fragment, 0));
            }
        }
    }
}
