/*
 * Kinds of ViewClickDispatcher whose hosts are another app version's, kept here as they stood, out
 * of the build (see README); only other-version classes build them (home.ChatMenuFragment;
 * ChatFloatingView and its float-window listeners) or nothing:
 * - 0: the accept button of the old ad SDK copy's GDPR privacy dialog (GdprConsentDialog, which
 *   no file holds; app.ads.MaxConsentController showed it and set GdprPrefsListener's enabled and
 *   callback): this version's privacy dialog, ads.ConsentPrivacyDialog, wires its accept button to
 *   ads.ConsentAcceptListener (the same steps on ads.ConsentManager), and nothing builds
 *   ViewClickDispatcher(x, 0);
 * - 1: a prompt view tap of the keyboard's KeyboardPromptContainerView (onPromptViewClick), which
 *   this version's view does not have: it wires its own taps (handleStopClick, handleBackClick,
 *   onActionButtonClick, onOpenKeyboardClick);
 * - 6: the prompt-name dialog of another version's prompt screen (app.chat.ui2.TextInputDialog with
 *   PromptNameInputListener); this version's PromptCreateActivity opens
 *   ui/dialog/remind/PromptCreateEnsureAddDialog (the same views) from its add button (h5-appchat's
 *   note, 19:08);
 * - 9: home.ChatMenuFragment, the home chat menu of another version (see
 *   app/ui/click/SwitchClickListenerOtherVersionKinds.kt);
 * - 12 and 16: the continue taps of the PDF and web link sheets (app.chat.ui2.UploadFileSheet,
 *   UrlInputSheet) written against their other bindings (btnContinue, tvTip, ivFileType,
 *   clLoading); this version's sheets wire their submit buttons themselves;
 * - 21: the floating chat overlay of another version (ChatFloatingView.handleClick).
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
import app.chat.input.ChatFloatingView
import app.chat.support.LanguageUtils as LocaleHelper
import app.chat.support.UrlUtils
import app.chat.support.logAnalyticsEvent
import app.chat.ui2.ActionDialog
import app.chat.ui2.ActionDialogFragment
import app.chat.ui2.BottomSheetFragment
import home.ChatMenuFragment as ChatHomeFragment
import com.lansalix.ai.chat.ui.dialog.remind.FeedbackDialog
import app.chat.ui2.GoToYouTubeDialogFragment
import app.chat.ui2.LoadingCallback
import app.chat.ui2.NetworkErrorDialog
import com.lansalix.ai.chat.ui.dialog.bottom.RateUsBottomDialog as RateUsDialog2
import app.chat.ui2.RecognizerLanguage
import app.chat.ui2.TextInputDialog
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
import com.lansalix.ai.chat.ui.activity.PromptNameInputListener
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

internal fun ViewClickDispatcher.runOtherVersionKind(view: View) {
        when (kind) {
            0 -> {
                val dialog = target as GdprConsentDialog
                val KEY_CONSENT_STATUS = "gdpr_status"
                val VALUE_CONSENT_ACCEPT = 1
                AdEvents.logEvent("click_sdk_consent_save_accept", null)
                AdEvents.logEvent("consent_gdpr_yes", null)
                val prefs = ConsentPrefs.prefs
                prefs.getInt(KEY_CONSENT_STATUS, -1)
                // Storing 1 under "gdpr_status" records acceptance. MaxConsentController reads -1
                // from the same key as "not answered yet".
                prefs.edit().putInt(KEY_CONSENT_STATUS, VALUE_CONSENT_ACCEPT).apply()
                val gdprListener = GdprPrefsListener.getInstance()
                // The listener is switched off before its callback runs, and the dialog is
                // dismissed only after both steps.
                gdprListener.enabled = false
                gdprListener.callback?.onFinished()
                dialog.dismiss()
                return
            }

            6 -> {
                val promptCreateActivity = target as PromptCreateActivity
                promptCreateActivity.currentFocus?.clearFocus()
                val textDialog = TextInputDialog()
                // The dialog is prefilled with categoryFilter, and its listener is attached after
                // it is shown.
                val createDialog = promptCreateActivity.categoryFilter
                textDialog.pendingText = createDialog
                textDialog.show(promptCreateActivity.supportFragmentManager, "")
                textDialog.listener = (
                    PromptNameInputListener(
                        promptCreateActivity,
                        textDialog
                    )
                )
            }

            1 -> KeyboardPromptContainerView.onPromptViewClick(target as KeyboardPromptContainerView, view)

            9 -> {
                val chatFragment = target as ChatHomeFragment
                logAnalyticsEvent(null, "ac_chat_sub_click")
                val intent = Constants.getBillingIntent(chatFragment.context)
                // "Home" marks where the billing screen was opened from.
                intent.putExtra("KEY_VIP_TYPE", "Home")
                startFragmentActivity(chatFragment, intent)
            }

            12 -> {
                val uploadFileSheet = target as UploadFileSheet
                val eventParamTitle = "title"
                val fileTypePdf = "pdf"

                val analyticsParams = Bundle()
                analyticsParams.putString(eventParamTitle, fileTypePdf)
                logAnalyticsEvent(analyticsParams, "ac_chat_new_function_add")

                // The sheet switches to its uploading state and disables continue before the
                // upload starts. The upload itself starts only when a file is selected.
                uploadFileSheet.binding.clUploading.setVisibility(View.VISIBLE)
                uploadFileSheet.binding.flContinue.setVisibility(View.GONE)
                uploadFileSheet.binding.ivFileDelete.setVisibility(View.GONE)
                uploadFileSheet.binding.btnContinue.background =
                    uploadFileSheet.getResources().getDrawable(R.drawable.continue_btn_bg_enable)
                uploadFileSheet.binding.btnContinue.isEnabled = false
                uploadFileSheet.binding.tvTip.visibility = View.INVISIBLE
                uploadFileSheet.binding.tvFileName.setTextColor(
                    uploadFileSheet.getResources().getColor(R.color.black)
                )
                uploadFileSheet.binding.ivFileType.setImageResource(R.drawable.ic_txt_select_file)
                uploadFileSheet.binding.loadingView.playAnimation()
                val selectedFile = uploadFileSheet.selectedFile
                if (selectedFile != null) {
                    uploadFileSheet.viewModel.uploadFile(uploadFileSheet.requireContext(), selectedFile)
                }
            }

            16 -> {
                val urlInputSheet = target as UrlInputSheet
                val eventParamTitle = "title"
                val eventValueWebLink = "weblink"

                val analyticsParams = Bundle()
                analyticsParams.putString(eventParamTitle, eventValueWebLink)
                logAnalyticsEvent(analyticsParams, "ac_chat_new_function_add")
                val url = urlInputSheet.binding.etUrl.getText().toString().trim()
                // A YouTube URL this sheet has not seen goes to the YouTube dialog and is
                // recorded. Submitting the same URL again takes the generic validation path.
                if (UrlUtils.isYoutubeUrl(url) && !urlInputSheet.history.contains(url)) {
                    urlInputSheet.history.add(url)
                    val callback = LoadingCallback(urlInputSheet, url)
                    GoToYouTubeDialogFragment.show(urlInputSheet.childFragmentManager, callback)
                } else {
                    // A valid URL shows loading and fetches its info on IO. An invalid one
                    // disables submit and shows the error text.
                    if (UrlUtils.isValidUrl(url)) {
                        urlInputSheet.binding.clLoading.setVisibility(View.VISIBLE)
                        urlInputSheet.binding.flContinue.setVisibility(View.GONE)
                        urlInputSheet.binding.tvError.setVisibility(View.INVISIBLE)
                        urlInputSheet.binding.btnContinue.background =
                            urlInputSheet.getResources().getDrawable(R.drawable.continue_btn_bg_enable)
                        urlInputSheet.binding.loadingView.playAnimation()
                        urlInputSheet.lifecycleScope.launch(
                            Dispatchers.IO,
                            block = { WebLinkFetchUrlInfoCoroutine(urlInputSheet, url).invoke() }
                        )
                    } else {
                        urlInputSheet.disableSubmit()
                        urlInputSheet.binding.tvError.setVisibility(View.VISIBLE)
                        urlInputSheet.binding.tvError.setText(urlInputSheet.getString(R.string.err_msg_url_input))
                        urlInputSheet.binding.btnContinue.background =
                            urlInputSheet.getResources().getDrawable(R.drawable.continue_btn_bg_disable)
                    }
                }
            }

            21 -> (target as ChatFloatingView).handleClick()
        }
}
