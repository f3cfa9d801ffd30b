/*
 * Opens FeedbackActivity from the feedback-switch dialog in the same way as the plain feedback
 * dialog. A click logs a feedback click and copies the other-info string and any message id from
 * the dialog arguments into the intent. It then starts the activity and dismisses the dialog.
 */
package dialoglisteners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.FeedbackActivity;
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackSwitchDialog;
import com.safedk.android.utils.Logger;

import app.chat.support.AnalyticsUtils;

public final class FeedbackSwitchOpenListener implements View.OnClickListener {
    public final FeedbackSwitchDialog dialog;

    public FeedbackSwitchOpenListener(FeedbackSwitchDialog feedbackSwitchDialog) {
        this.dialog = feedbackSwitchDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String otherInfo;
        Bundle bundle = new Bundle();
        bundle.putString("type", "feedback");
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_fb_click");
        FeedbackSwitchDialog dialog = this.dialog;
        Intent intent = new Intent(dialog.requireActivity(), FeedbackActivity.class);
        Bundle arguments = dialog.getArguments();
        // Missing arguments and a missing other-info value both give an empty string, so the extra
        // is present on every launch.
        if (arguments == null || (otherInfo = arguments.getString("key_other_infor")) == null) {
            otherInfo = "";
        }
        intent.putExtra("key_other_infor", otherInfo);
        Bundle messageArguments = dialog.getArguments();
        if (messageArguments != null) {
            String messageId = messageArguments.getString("key_msg_id");
            if (messageId != null) {
                intent.putExtra("key_msg_id", messageId);
            }
        }
        // requireActivity is called again here and throws if the dialog is no longer attached; the
        // dialog is dismissed only after startActivity returns.
        safedkStartActivity(dialog.requireActivity(), intent);
        dialog.dismiss();
    }

    // SafeDK wrapper that logs the call before starting the activity
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // Logs first, then returns early on a null intent without starting anything.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
