/*
 * Click listener with four behaviours chosen by kind: 0 routes an AagInputLayout's add button, 1
 * switches a billing trial screen to the yearly plan, 2 validates and submits the feedback form,
 * and any other value clears the YouTube URL field of a bottom dialog. The target's type must
 * match its kind, or the cast fails on click. The feedback path checks fields in order and stops
 * at the first failure, marking that field, scrolling to it and showing a hint.
 */
package app.chat.floatwindow;

import android.app.Dialog;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lansalix.ai.chat.assistant.robot.R;
import com.lansalix.ai.chat.ui.activity.FeedbackActivity;
import com.lansalix.ai.chat.ui.billing.common.BillingTrialBaseActivity;
import com.lansalix.ai.chat.ui.dialog.bottom.YouTubeUrlBottomDialog;
import com.lansalix.ai.chat.ui.view.AagInputLayout;

import app.ui.binding.ActivityFeedbackBinding;
import binding.DialogBottomYoutubeUrlBinding;
import app.ui.callbacks2.FeedbackBackKeyListener;

import java.util.regex.Pattern;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        target = obj;
        kind = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = target;
        switch (kind) {
            case 0:
                AagInputLayout aagInputLayout = (AagInputLayout) obj;
                // Priority order: a visible photo section opens the recognize dialog; otherwise,
                // if speech is enabled, the close-features callback runs; otherwise the add
                // listener runs. A missing callback makes the click a no-op.
                if (aagInputLayout.photoSectionVisible) {
                    aagInputLayout.openRecognizeDialog();
                    return;
                } else if (aagInputLayout.speechEnabled) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> function0 = aagInputLayout.getOnCloseFeaturesRequested();
                    if (function0 != null) {
                        function0.invoke();
                        return;
                    }
                    return;
                } else {
                    kotlin.jvm.functions.Function0<kotlin.Unit> function02 = aagInputLayout.getOnAddRequested();
                    if (function02 != null) {
                        function02.invoke();
                        return;
                    }
                    return;
                }
            case 1:
                BillingTrialBaseActivity trialActivity = (BillingTrialBaseActivity) obj;
                // The trial checkbox is cleared before the yearly plan is selected, and the yearly
                // option's root view is passed to selectProduct.
                trialActivity.getBinding2().getTrial().getSwitch().setChecked(false);
                trialActivity.selectProduct(trialActivity.getYearlyPlan(), trialActivity.getBinding2().getYearly().getRoot());
                return;
            case 2:
                FeedbackActivity feedbackActivity = (FeedbackActivity) obj;
                Editable text = feedbackActivity.getBinding().inputOne.getText();
                // The description must be at least 10 characters long as measured on the result of
                // kotlin.text.StringsKt.trim. With 9 characters the check fails: inputOne is marked and the scroll
                // moves to recordTwo's Y position.
                if (kotlin.text.StringsKt.trim(text).length() < 10) {
                    feedbackActivity.getBinding().inputOne.setBackgroundResource(R.drawable.shape_bg_feedback_edit_empty);
                    feedbackActivity.getBinding().scroll.scrollTo(0, (int) feedbackActivity.getBinding().recordTwo.getY());
                    feedbackActivity.getBinding().inputOne.requestFocus();
                    feedbackActivity.getBinding().subtitleText.setVisibility(View.VISIBLE);
                    return;
                }
                // An empty email marks inputTwo, scrolls to recordOne and shows the empty-email
                // hint; subtitleText is used only for the description error.
                if (feedbackActivity.getBinding().inputTwo.getText().length() == 0) {
                    feedbackActivity.getBinding().inputTwo.setBackgroundResource(R.drawable.shape_bg_feedback_edit_empty);
                    feedbackActivity.getBinding().scroll.scrollTo(0, (int) feedbackActivity.getBinding().recordOne.getY());
                    feedbackActivity.getBinding().inputTwo.requestFocus();
                    feedbackActivity.getBinding().hintText.setText(feedbackActivity.getResources().getText(R.string.feedback_email_empty));
                    feedbackActivity.getBinding().hintText.setVisibility(View.VISIBLE);
                    return;
                }
                String email = feedbackActivity.getBinding().inputTwo.getText().toString();
                // The pattern accepts a local part of word characters, hyphens and dots, then one
                // or more dot-terminated labels and a final label of 2 or more word characters or
                // hyphens. A one-character final label fails and shows the incorrect-email hint.
                Pattern compile = Pattern.compile("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}$");
                if (!compile.matcher(email).matches()) {
                    feedbackActivity.getBinding().inputTwo.setBackgroundResource(R.drawable.shape_bg_feedback_edit_empty);
                    feedbackActivity.getBinding().scroll.scrollTo(0, (int) feedbackActivity.getBinding().recordOne.getY());
                    feedbackActivity.getBinding().inputTwo.requestFocus();
                    feedbackActivity.getBinding().hintText.setText(feedbackActivity.getResources().getText(R.string.feedback_incorrect_email));
                    feedbackActivity.getBinding().hintText.setVisibility(View.VISIBLE);
                    return;
                }
                feedbackActivity.getBinding().container.setClickable(false);
                // The loading dialog is built only once and then reused on later submissions; it
                // cannot be cancelled, and key events go to FeedbackBackKeyListener.
                if (feedbackActivity.getProgressDialog() == null) {
                    AlertDialog alertDialog = new AlertDialog.Builder(feedbackActivity, R.style.CustomAlertDialogStyle).setView(LayoutInflater.from(feedbackActivity).inflate(R.layout.loading, feedbackActivity.getBinding().root, false)).create();
                    feedbackActivity.setProgressDialog(alertDialog);
                    alertDialog.setCancelable(false);
                    Dialog loadingDialog = feedbackActivity.getProgressDialog();
                    loadingDialog.setOnKeyListener(new FeedbackBackKeyListener(feedbackActivity));
                }
                Dialog loadingDialog2 = feedbackActivity.getProgressDialog();
                if (loadingDialog2 != null) {
                    loadingDialog2.show();
                }
                androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(feedbackActivity);
                // Submission runs in SendFeedbackTask, launched through kotlinx.coroutines.BuildersKt.b on the
                // activity's lifecycle scope with kotlinx.coroutines.Dispatchers.getIO(), while the loading dialog is showing.
                kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FeedbackActivity.SendFeedbackTask(feedbackActivity));
                return;
            default:
                YouTubeUrlBottomDialog youTubeUrlBottomDialog = (YouTubeUrlBottomDialog) obj;
                ((DialogBottomYoutubeUrlBinding) youTubeUrlBottomDialog.getBinding()).etEnterUrl.setText("");
                return;
        }
    }
}
