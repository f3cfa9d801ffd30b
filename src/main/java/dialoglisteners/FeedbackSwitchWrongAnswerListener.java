/*
 * Handles the wrong-answer button of the feedback-switch dialog. A click logs a wrong_answer
 * feedback click, switches the dialog into a loading state and then calls the dialog's switch
 * callback when one is set.
 */
package dialoglisteners;

import android.os.Bundle;
import android.view.View;

import app.callbacks.ChatModelActions;

import com.lansalix.ai.chat.ui.dialog.remind.FeedbackSwitchDialog;

import app.ui.binding.DialogSwitchFeedbackBinding;

import app.chat.support.AnalyticsUtils;

public final class FeedbackSwitchWrongAnswerListener implements View.OnClickListener {
    public final FeedbackSwitchDialog dialog;

    public FeedbackSwitchWrongAnswerListener(FeedbackSwitchDialog feedbackSwitchDialog) {
        this.dialog = feedbackSwitchDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("type", "wrong_answer");
        AnalyticsUtils.logEventWithCommonParams(bundle, "ac_chatai_fb_click");
        FeedbackSwitchDialog dialog = this.dialog;
        ((DialogSwitchFeedbackBinding) dialog.getBinding()).clWrong.setClickable(false);
        ((DialogSwitchFeedbackBinding) dialog.getBinding()).tvWrong.setVisibility(View.INVISIBLE);
        ((DialogSwitchFeedbackBinding) dialog.getBinding()).progressbar.setVisibility(View.VISIBLE);
        // Before this callback runs, the button is made unclickable, its label is hidden with
        // INVISIBLE (which keeps its space) and the loading view is shown, so repeat taps are
        // blocked; nothing here restores them.
        ChatModelActions switchListener = dialog.getSwitchListener();
        if (switchListener != null) {
            switchListener.invoke();
        }
    }
}
