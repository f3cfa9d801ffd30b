/*
 * Callback whose b method does one of three things chosen by type, casting both target and
 * argument to match. Type 0 expands the input of an AagInputLayout, type 1 handles a voice-chat
 * result code for a VoiceChatActivity, and any other type forwards a RoomEntity to the kotlin.jvm.functions.Function1 held
 * as target. Every branch returns kotlin.Unit.INSTANCE.
 */
package app.chat.floatwindow;

import content.catalog.RoomEntity;
import com.lansalix.ai.chat.ui.dialog.remind.WrongIpDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.AagInputLayout;
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity;
import com.lansalix.ai.chat.ui.voice.VoiceState;
import app.voice.ClickListenerAdapter;

public final class MultiActionCallback implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final Object target;

    public MultiActionCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        if (i == 0) {
            AagInputLayout aagInputLayout = (AagInputLayout) this.target;
            ChatFragment chatFragment = (ChatFragment) obj;
            int zeroIndex = AagInputLayout.ZERO_INDEX;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatFragment, "it");
            aagInputLayout.showInputExpanded();
            return kotlin.Unit.INSTANCE;
        } else if (i != 1) {
            kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.target;
            RoomEntity roomEntity = (RoomEntity) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roomEntity, "it");
            function1.invoke(roomEntity);
            return kotlin.Unit.INSTANCE;
        } else {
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
}
