/*
 * One click listener serves two screens, chosen by kind. Kind 0 logs a feedback event and opens
 * FeedbackActivity from an FAQActivity. Any other kind runs the WhatsNewBottomDialog's header
 * action, if there is one, and then dismisses the dialog.
 */
package app.ui.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansalix.ai.chat.ui.activity.FAQActivity;
import com.lansalix.ai.chat.ui.activity.FeedbackActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.WhatsNewBottomDialog;
import com.safedk.android.utils.Logger;

import app.chat.support.AnalyticsUtils;
import app.chat.support.WhatsNewAction;

public final class FaqWhatsNewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FaqWhatsNewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                FAQActivity fAQActivity = (FAQActivity) obj;
                // The event is logged before the intent is built, so the tap is recorded even if
                // starting the activity throws.
                AnalyticsUtils.logEventWithCommonParams(null, "ac_settings_feedback_send");

                Intent Intent = new Intent(fAQActivity, FeedbackActivity.class);
                startActivitySafely(fAQActivity, Intent);
                return;
            default:
                WhatsNewBottomDialog whatsNewBottomDialog = (WhatsNewBottomDialog) obj;
                WhatsNewBottomDialog.WhatsNewItem whatsNewItem = whatsNewBottomDialog.getContent();
                // content or its headerData may be null; in either case the action is skipped, but
                // the dialog is still dismissed.
                if (whatsNewItem != null) {
                    WhatsNewAction whatsNewAction = whatsNewItem.headerData;
                    if (whatsNewAction != null) {
                        whatsNewAction.c();
                    }
                }
                // dismissAllowingStateLoss lets the dismissal go ahead even after the host's state
                // has been saved, at the cost of that dismissal not being restored.
                whatsNewBottomDialog.dismissAllowingStateLoss();
                return;
        }
    }

    /**
     * Writes a fixed debug line through Logger.d and then starts the activity; a null intent is
     * logged but never started.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
