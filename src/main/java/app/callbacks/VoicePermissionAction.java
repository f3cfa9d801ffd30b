/*
 * Takes a Boolean permission result for a ChatFragment. When it is true, VoiceChatActivity is
 * launched through the fragment's loginLauncher with the current chat id. When it is false, the
 * audio-recording permission is requested through filePickerLauncher2. The argument is unboxed, so
 * a null argument throws.
 */
package app.callbacks;

import android.content.Intent;

import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VoicePermissionAction implements Function1 {
    public final ChatFragment fragment;

    public VoicePermissionAction(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent;
        boolean granted = ((Boolean) obj).booleanValue();
        ChatFragment this$0 = this.fragment;
        if (granted) {
            intent = new Intent(this$0.getContext(), VoiceChatActivity.class).putExtra("key_msg_id", this$0.getChatState().id);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            this$0.loginLauncher.launch(intent);
        } else {
            this$0.filePickerLauncher2.launch("android.permission.RECORD_AUDIO");
        }
        return Unit.INSTANCE;
    }
}
