/*
 * Closes the feedback-upgrade dialog on click via dismissAllowingStateLoss, so it still closes
 * after the host has saved its state.
 */
package dialoglisteners;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.FeedbackUpgradeDialog;

public final class FeedbackUpgradeDismissListener implements View.OnClickListener {
    public final FeedbackUpgradeDialog dialog;

    public FeedbackUpgradeDismissListener(FeedbackUpgradeDialog feedbackUpgradeDialog) {
        this.dialog = feedbackUpgradeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
    }
}
