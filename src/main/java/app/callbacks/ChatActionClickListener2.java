/*
 * Click listener whose kind picks one of four actions on the captured target. Kind 0 logs
 * ac_chatai_newchat and starts a new chat in ChatFragment. Kind 1 calls onBackPressed on
 * AiFilterAllActivity. Kind 2 fires ChatFileInputLayout's onSend while its right state is 1. Any
 * other kind switches a RewardDialog's watch area to a progress display. The clicked view is never
 * used.
 */
package app.callbacks;

import android.view.View;

import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterAllActivity;
import com.lansalix.ai.chat.ui.dialog.remind.RewardDialog;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout;
import app.ui.binding.RewardBinding;
import app.chat.support.AnalyticsUtils;

public final class ChatActionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ChatActionClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object captured = this.target;
        switch (this.kind) {
            case 0:
                ChatFragment chatFragment = (ChatFragment) captured;
                AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_newchat");
                chatFragment.startNewChat();
                break;
            case 1:
                androidx.activity.ComponentActivity activity = (AiFilterAllActivity) captured;
                activity.onBackPressed();
                break;
            case 2:
                ChatFileInputLayout input = (ChatFileInputLayout) captured;
                int state = input.getRightState();
                // Acts only when rightState is 1 and sending is false. Setting state 2 before
                // calling the listener means a repeated click fails this check until the state is
                // set back to 1.
                if (state == 1) {
                    if (!input.sending) {
                        input.setRightState(2);
                        kotlin.jvm.functions.Function1 stateListener = input.getOnSendListener();
                        if (stateListener != null) {
                            // onSend receives the layout's chooseFile; if no listener is set, the
                            // state still moves to 2.
                            stateListener.invoke(input.getChooseFile());
                        }
                    }
                }
                break;
            default:
                RewardDialog dialog = (RewardDialog) captured;
                ((RewardBinding) dialog.getBinding()).watchArea.setClickable(false);
                View ivWatch = ((RewardBinding) dialog.getBinding()).ivWatch;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivWatch, "ivWatch");
                ivWatch.setVisibility(View.GONE);
                View tvWatch = ((RewardBinding) dialog.getBinding()).tvWatch;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tvWatch, "tvWatch");
                tvWatch.setVisibility(View.GONE);
                View progressBar = ((RewardBinding) dialog.getBinding()).progressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                progressBar.setVisibility(View.VISIBLE);
                break;
        }
    }
}
