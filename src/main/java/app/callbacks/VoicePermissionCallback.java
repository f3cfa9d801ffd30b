/*
 * Receives a Boolean result and, only when it is true, logs an analytics event and launches
 * VoiceChatActivity through the fragment's loginLauncher, passing the chat's messageId under
 * key_msg_id. A false result does nothing.
 */
package app.callbacks;

import android.content.Intent;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity;

import app.chat.support.AnalyticsUtils;

public final class VoicePermissionCallback implements androidx.activity.result.ActivityResultCallback {
    public final ChatFragment fragment;

    public VoicePermissionCallback(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        Boolean granted = (Boolean) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(granted, "it");
        ChatFragment chatFragment = this.fragment;
        if (granted) {
            AnalyticsUtils.logEventWithCommonParams(null, "ac_auth_mic_not_suc");
            // The message id is read when the result arrives, not when the request was made.
            Intent putExtra = new Intent(chatFragment.getContext(), (Class<?>) VoiceChatActivity.class).putExtra("key_msg_id", chatFragment.getChatActions().messageId);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            chatFragment.loginLauncher.launch(putExtra);
        }
    }
}
