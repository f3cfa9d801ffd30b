/*
 * Opens the feedback screen from the feedback dialog. A click logs a feedback click event and
 * builds an intent for FeedbackActivity that carries extra info and an optional message id from
 * the dialog's arguments. It then starts the activity through a logging wrapper and dismisses the
 * dialog.
 */
package dialoglisteners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.FeedbackActivity;
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackDialog;
import com.safedk.android.utils.Logger;

import app.chat.support.AnalyticsUtils;

public final class FeedbackDialogOpenListener implements View.OnClickListener {
    public final FeedbackDialog dialog;

    public FeedbackDialogOpenListener(FeedbackDialog feedbackDialog) {
        this.dialog = feedbackDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String otherInfo;
        Bundle bundle = new Bundle();
        bundle.putString("type", "feedback");
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_fb_click");
        FeedbackDialog dialog = this.dialog;
        Intent intent = new Intent(dialog.requireActivity(), FeedbackActivity.class);
        Bundle arguments = dialog.getArguments();
        // The other-info extra is always put on the intent; missing arguments or a missing value
        // both fall back to an empty string.
        if (arguments == null || (otherInfo = arguments.getString("key_other_infor")) == null) {
            otherInfo = "";
        }
        intent.putExtra("key_other_infor", otherInfo);
        Bundle messageArguments = dialog.getArguments();
        if (messageArguments != null) {
            // The message id is optional and is added only when present.
            String messageId = messageArguments.getString("key_msg_id");
            if (messageId != null) {
                intent.putExtra("key_msg_id", messageId);
            }
        }
        safedkStartActivity(dialog.requireActivity(), intent);
        dialog.dismiss();
    }

    // SafeDK wrapper that logs the call before starting the activity
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // The call is logged before the null check, so a null intent is logged and then skipped;
        // context is used unchecked and must be non-null.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
