/*
 * Type 1 of MultiActionCallback, kept here as it stood, out of the build (see README): a voice
 * chat result code, where 10221 opens the wrong-IP dialog whose ok goes to a
 * ClickListenerAdapter built with the activity and kind 0; this version's ClickListenerAdapter
 * takes a Compose state and has no such kind, VoiceChatActivity has no DEFAULT_FLAGS, and this
 * version's VoiceChatActivity handles its result codes itself (codeLiveData). No file builds the
 * callback with type 1.
 */
package app.chat.floatwindow;

import com.lansalix.ai.chat.ui.dialog.remind.WrongIpDialog;
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity;
import com.lansalix.ai.chat.ui.voice.VoiceState;
import app.voice.ClickListenerAdapter;

final class MultiActionCallbackOtherVersionKinds {
    final Object target;

    MultiActionCallbackOtherVersionKinds(Object target) {
        this.target = target;
    }

    Object invoke(Object obj) {
            VoiceChatActivity voiceChatActivity = (VoiceChatActivity) this.target;
            Integer num = (Integer) obj;
            int flags = VoiceChatActivity.DEFAULT_FLAGS;
            // The screen stops being kept on whatever the code is, including null.
            voiceChatActivity.getWindow().getDecorView().setKeepScreenOn(false);
            // Error code 10221 is answered with the wrong-IP dialog
            if (num == null || num.intValue() != 10221) {
                voiceChatActivity.applyVoiceState(new VoiceState.ErrorState(num));
            } else {
                WrongIpDialog wrongIpDialog = new WrongIpDialog();
                // Confirming the dialog goes to a ClickListenerAdapter built with the activity and
                // type 0.
                wrongIpDialog.onOkClick = new ClickListenerAdapter(voiceChatActivity, 0);
                try {
                    // The dialog is shown only when both fragment-manager checks pass; any
                    // exception thrown while showing is swallowed, so the dialog may silently not
                    // appear.
                    if (!voiceChatActivity.getSupportFragmentManager().isStateSaved()) {
                        if (!voiceChatActivity.getSupportFragmentManager().isDestroyed()) {
                            wrongIpDialog.show(voiceChatActivity.getSupportFragmentManager(), "");
                        }
                    }
                } catch (Exception unused) {
                }
            }
            return kotlin.Unit.INSTANCE;
    }
}
