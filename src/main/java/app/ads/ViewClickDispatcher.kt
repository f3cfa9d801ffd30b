/*
 * Handles clicks for many screens and dialogs through one listener class: the constructor's kind
 * picks a branch, and that branch casts target to the type it expects. A kind paired with a target
 * of another type throws ClassCastException at the cast. Kinds not listed fall to the else branch,
 * which passes target and view to d_2.b. Screen changes go through the companion helpers. Each
 * helper writes a Logger.d line and starts the activity, and it does nothing when the intent is
 * null.
 */
package app.ads

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.chat.support.LanguageUtils as LocaleHelper
import app.chat.support.UrlUtils
import app.chat.support.logAnalyticsEvent
import app.chat.ui2.ActionDialog
import app.chat.ui2.ActionDialogFragment
import app.chat.ui2.BottomSheetFragment
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackDialog
import app.chat.ui2.GoToYouTubeDialogFragment
import app.chat.ui2.NetworkErrorDialog
import com.lansalix.ai.chat.ui.dialog.bottom.RateUsBottomDialog as RateUsDialog2
import app.chat.ui2.RecognizerLanguage
import app.chat.ui2.UploadFileSheet
import app.chat.ui2.UrlInputSheet
import app.chat.ui2.WebLinkFetchUrlInfoCoroutine
import app.ui.handlers.DialogKeyListener
import com.android.inputmethod.latin.KeyboardPromptContainerView
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.lansalix.ai.chat.ui.activity.BillingActivity
import com.lansalix.ai.chat.ui.activity.FeedbackActivity
import com.lansalix.ai.chat.ui.activity.LanguageActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity
import com.lansalix.ai.chat.ui.activity.categoryFilter
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity
import com.lansalix.ai.chat.ui.activity.SplashActivity
import com.lansalix.ai.chat.ui.plant.PlantCaptureActivity
import com.lansalix.ai.chat.ui.plant.result.PlantIdentifyResultActivity
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout
import com.lansalix.ai.chat.ui.view.ChatLinkInputLayout
import com.safedk.android.utils.Logger
import io.bidmachine.media3.ui.PlayerControlView
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens; [kind] selects the handler and [target] is the object it acts on.
 */
class ViewClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kinds 0, 1, 6, 9, 12, 16 and 21, another version's hosts, stand in ViewClickDispatcherOtherVersionKinds.kt, out of the build.
        when (kind) {
            // Closes the account screen.
            2 -> {
                val accountActivity = target as AccountActivity
                accountActivity.finish()
            }

            // Selects the weekly plan. A tap while it is already selected clicks the purchase
            // button instead of reselecting.
            3 -> {
                val billingActivity = target as BillingActivity
                val activeSku = "aichat_one_week_notrial_sub"
                billingActivity.binding.subWeekCategory.setBackgroundResource(R.drawable.bg_billing_type_selected)
                billingActivity.binding.secondCategory.setBackgroundResource(R.drawable.bg_billing_type_unselected)
                billingActivity.binding.thirdCategory.setBackgroundResource(R.drawable.bg_billing_type_unselected)
                // 0 is View.VISIBLE, so the weekly details show on every tap, including the one
                // that goes on to purchase.
                billingActivity.binding.weekDetailView.visibility = 0
                if (billingActivity.selectedPlan == activeSku) {
                    billingActivity.binding.btnPurchase.performClick()
                    return
                }
                billingActivity.selectedPlan = activeSku
                billingActivity.updatePriceColors()
                billingActivity.animateSelected(billingActivity.binding.subWeekCategory)
                // The previously selected item is deselected before selectedPurchaseItemView is
                // replaced; swapping these two lines would deselect the weekly item itself.
                billingActivity.animateDeselected(billingActivity.selectedPurchaseItemView)
                billingActivity.selectedPurchaseItemView = billingActivity.binding.weeklyPlanItem
            }

            // Validates the feedback form in a fixed order: description, then empty email, then
            // email format. The first failure highlights that field, scrolls its title into view,
            // focuses it, shows its error and returns. Only a fully valid form is sent.
            4 -> {
                val feedbackActivity = target as FeedbackActivity

                // The description is trimmed first, so "  hello  " counts as 5 characters and
                // fails the minimum of 10.
                if (feedbackActivity.binding.etDescription.getText().trim().length < 10) {
                    feedbackActivity.binding.etDescription.setBackgroundResource(R.drawable.edit_text_feedback_desc_bg_sel)
                    val top = feedbackActivity.binding.tvDescriptionTitle.getY().toInt()
                    feedbackActivity.binding.scrollView.scrollTo(0, top)
                    feedbackActivity.binding.etDescription.requestFocus()
                    feedbackActivity.binding.tvDescriptionError.setVisibility(View.VISIBLE)
                    return
                } else if (feedbackActivity.binding.etEmail.getText().length == 0) {
                    feedbackActivity.binding.etEmail.setBackgroundResource(R.drawable.edit_text_feedback_desc_bg_sel)
                    val top = feedbackActivity.binding.tvEmailTitle.getY().toInt()
                    feedbackActivity.binding.scrollView.scrollTo(0, top)
                    feedbackActivity.binding.etEmail.requestFocus()
                    val textRes = feedbackActivity.getResources().getText(R.string.err_msg_no_email)
                    feedbackActivity.binding.tvEmailError.setText(textRes)
                    feedbackActivity.binding.tvEmailError.setVisibility(View.VISIBLE)
                    return
                } else {
                    val emailValue = feedbackActivity.binding.etEmail.getText().toString()
                    val pattern = Pattern.compile("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}$")
                    val matches = pattern.matcher(emailValue).matches()
                    if (!matches) {
                        feedbackActivity.binding.etEmail.setBackgroundResource(R.drawable.edit_text_feedback_desc_bg_sel)
                        val top = feedbackActivity.binding.tvEmailTitle.getY().toInt()
                        feedbackActivity.binding.scrollView.scrollTo(0, top)
                        feedbackActivity.binding.etEmail.requestFocus()
                        val textRes =
                            feedbackActivity.getResources().getText(R.string.err_msg_email_format)
                        feedbackActivity.binding.tvEmailError.setText(textRes)
                        feedbackActivity.binding.tvEmailError.setVisibility(View.VISIBLE)
                        return
                    } else {
                        // Submit stays unclickable from here on, so further taps do not start a
                        // second send.
                        feedbackActivity.binding.btnSubmit.setClickable(false)
                        // The progress dialog is built once and reused on later submits.
                        if (feedbackActivity.progressDialog == null) {
                            val builder = AlertDialog.Builder(
                                feedbackActivity,
                                R.style.borderlessAlertDialogStyle
                            )
                            val inflater = LayoutInflater.from(feedbackActivity)
                            val customView = inflater.inflate(
                                R.layout.progress_dialog,
                                feedbackActivity.binding.root,
                                false
                            )
                            builder.setView(customView)
                            feedbackActivity.progressDialog = builder.create()
                            feedbackActivity.progressDialog?.setCancelable(false)
                            feedbackActivity.progressDialog?.setOnKeyListener(
                                DialogKeyListener(
                                    feedbackActivity,
                                    0
                                )
                            )
                        }
                        feedbackActivity.progressDialog?.show()
                        // The send runs on the IO dispatcher in the activity's lifecycleScope, so
                        // it is cancelled when the activity is destroyed.
                        feedbackActivity.lifecycleScope.launch(
                            Dispatchers.IO,
                            block = FeedbackActivity.SendFeedbackTask(feedbackActivity)
                        )
                    }
                }
            }

            // Confirms the language choice. Choosing the language already in use just finishes the
            // screen. A null selection skips the change but still navigates on.
            5 -> {
                val languageActivity = target as LanguageActivity
                logAnalyticsEvent(null, "ac_language_tick_click")
                val selectedItem = languageActivity.adapter?.selectedLanguage
                val languageCode = selectedItem?.code
                if (languageCode != null) {
                    if (LocaleHelper.getCurrentLanguage() == languageCode) {
                        languageActivity.finish()
                        return
                    }
                    LocaleHelper.changeLanguage(languageActivity, languageCode, true)
                }
                // When the intent asks for a relaunch, the task is cleared and restarted at the
                // splash screen. Otherwise the main screen opens on top.
                if (languageActivity.intent.getBooleanExtra("key_is_need_relaunch", false)) {
                    val intent = Intent(languageActivity, SplashActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startContextActivity(languageActivity, intent)
                } else {
                    startContextActivity(
                        languageActivity,
                        Intent(languageActivity, MainActivity::class.java)
                    )
                }
                languageActivity.finish()
            }

            // Runs the search on the prompt search screen.
            7 -> (target as PromptSearchActivity).performSearch()
            // Invokes the dialog's action callback if one is set.
            8 -> {
                val action = target as ActionDialog
                action.callback?.onAction()
            }

            // Opens the feedback screen from the feedback dialog. key_other_infor is always
            // passed, as "" when absent, while key_msg_id is added only when present.
            10 -> {
                val dialog = target as FeedbackDialog
                val feedbackType = "feedback"
                val analyticsParams = Bundle()
                analyticsParams.putString("type", feedbackType)
                logAnalyticsEvent(analyticsParams, "ac_chatai_fb_click")
                val key = "key_other_infor"

                val feedbackIntent =
                    Intent(dialog.requireActivity(), FeedbackActivity::class.java)
                val fromValue = dialog.arguments?.getString(key) ?: ""
                feedbackIntent.putExtra(key, fromValue)
                val msgId = "key_msg_id"
                val msgIdValue = dialog.arguments?.getString(msgId)
                if (msgIdValue != null) {
                    feedbackIntent.putExtra(msgId, msgIdValue)
                }
                startContextActivity(dialog.requireActivity(), feedbackIntent)
                dialog.dismiss()
            }

            // Runs the retry action if the dialog has one, then always dismisses.
            11 -> {
                val networkErrorDialog = target as NetworkErrorDialog
                networkErrorDialog.config?.onRetry?.invoke()
                networkErrorDialog.dismiss()
            }

            // Opens the feedback screen from the rate-us dialog. dismissAllowingStateLoss also
            // dismisses when the fragment's state is already saved, where dismiss would throw.
            13 -> {
                val rateUsDialog = target as RateUsDialog2
                logAnalyticsEvent(null, "ac_chatai_rate_feedback")
                startFragmentActivity(
                    rateUsDialog,
                    Intent(
                        rateUsDialog.context,
                        FeedbackActivity::class.java
                    )
                )
                rateUsDialog.dismissAllowingStateLoss()
            }

            // Forwards to the positive-click listener if set.
            14 -> (target as ActionDialogFragment).listener?.onPositiveClick()
            // Reports the LATIN recognizer language to the sheet's listener.
            15 -> {
                val bottomSheetFragment = target as BottomSheetFragment
                bottomSheetFragment.listener?.onSelected(
                    RecognizerLanguage.LATIN)
            }

            // Switches the capture mode: sets plantType and moves the selected background from the
            // identify option to the diagnose option.
            17 -> {
                val plantCaptureActivity = target as PlantCaptureActivity

                plantCaptureActivity.plantType = "16"
                plantCaptureActivity.binding.layoutPlantIdentify.setBackgroundResource(R.drawable.bg_un_select_oval)
                plantCaptureActivity.binding.layoutPlantDiagnose.setBackgroundResource(R.drawable.bg_select_oval)
            }

            // Logs a "new" action and starts a fresh capture screen. Finishing the result screen
            // keeps it out of the back stack.
            18 -> {
                val plantIdentifyResultActivity = target as PlantIdentifyResultActivity
                val analyticsParams = Bundle()
                analyticsParams.putString("title", "new")
                logAnalyticsEvent(analyticsParams, "ac_plant_id_result_action")
                startContextActivity(
                    plantIdentifyResultActivity,
                    Intent(
                        plantIdentifyResultActivity,
                        PlantCaptureActivity::class.java
                    )
                )
                plantIdentifyResultActivity.finish()
            }

            // Changes the left icon before the listener runs, so the listener sees the updated
            // icon.
            19 -> {
                val inputLayout = target as ChatDefaultInputLayout
                inputLayout.binding.ivLeft.setImageResource(2131231376)
                inputLayout.onLeftClickedListener?.invoke()
            }

            // Forwards to the link input's left-click listener if set.
            20 -> (target as ChatLinkInputLayout).onLeftClickedListener?.invoke()
            // Passes the click on to PlayerControlView.a with the same view.
            22 -> PlayerControlView.a(target as PlayerControlView, view)
            else -> io.bidmachine.rendering.internal.view.d_2.b(
                target as io.bidmachine.rendering.internal.view.d_2,
                view
            )
        }
    }

    /**
     * Both helpers write the same kind of log line and return early on a null intent. They differ
     * only in whether Context or Fragment starts the activity.
     */
    companion object {
        @JvmStatic
        fun startContextActivity(p0: Context, p1: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (p1 == null) {
                return;
            }
            p0.startActivity(p1);
        }

        @JvmStatic
        fun startFragmentActivity(p0: Fragment, p1: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
            if (p1 == null) {
                return;
            }
            p0.startActivity(p1);
        }
    }
}
