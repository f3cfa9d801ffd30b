/*
 * Closes the feedback-switch dialog on click with a plain dismiss; the constructor only stores the
 * dialog reference.
 */
package dialoglisteners;

import android.view.View;

import com.lansalix.ai.chat.ui.dialog.remind.FeedbackSwitchDialog;

public final class FeedbackSwitchDismissListener implements View.OnClickListener {
    public final FeedbackSwitchDialog dialog;

    public FeedbackSwitchDismissListener(FeedbackSwitchDialog feedbackSwitchDialog) {
        this.dialog = feedbackSwitchDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
