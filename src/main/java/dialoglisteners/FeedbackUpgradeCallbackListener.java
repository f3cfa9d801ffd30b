/*
 * Forwards a click to the feedback-upgrade dialog's upgrade callback. The dialog is not dismissed
 * here, and a click while no callback is set does nothing.
 */
package dialoglisteners;

import android.view.View;

import app.callbacks.FeedbackBillingAction;

import com.lansalix.ai.chat.ui.dialog.remind.FeedbackUpgradeDialog;

public final class FeedbackUpgradeCallbackListener implements View.OnClickListener {
    public final FeedbackUpgradeDialog dialog;

    public FeedbackUpgradeCallbackListener(FeedbackUpgradeDialog feedbackUpgradeDialog) {
        this.dialog = feedbackUpgradeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedbackBillingAction upgradeListener = this.dialog.upgradeListener;
        if (upgradeListener != null) {
            upgradeListener.invoke();
        }
    }
}
