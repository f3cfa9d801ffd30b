/*
 * Opens the chat fragment's camera in response to a Boolean result, but only when three conditions
 * hold.
 */
package app.callbacks;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatFragmentResultObserver implements androidx.activity.result.ActivityResultCallback {
    public final ChatFragment fragment;

    public ChatFragmentResultObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ChatFragment chatFragment;
        Boolean bool = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bool, "it");
        // A false result stops here; otherwise the last model must be the same object as the
        // selected one (compared with ==), and maxTokens must be non-null and equal chatCount, so
        // 5 and 5 open the camera while null never does.
        if (bool.booleanValue() && (chatFragment = this.fragment).lastModel == chatFragment.getSelectedModel()) {
            Integer maxTokens = chatFragment.maxTokens;
            int chatCount = chatFragment.chatCount;
            if (maxTokens != null && maxTokens.intValue() == chatCount) {
                chatFragment.openCamera();
            }
        }
    }
}
