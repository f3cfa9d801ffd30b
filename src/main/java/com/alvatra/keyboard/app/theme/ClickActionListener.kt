/*
 * Routes click events from many activities, dialogs, adapters and input views through one
 * View.OnClickListener. Each instance holds a target object and an integer action code, and
 * onClick switches on that code, casts the target to the type the branch expects and calls into
 * it. Most branches take one step, such as finishing an activity, dismissing a dialog, opening a
 * URL or firing a callback. The account-login branch instead validates the form, checks
 * connectivity, and either launches login coroutines or checks credentials against a JSON list
 * kept in MMKV. Codes with no branch of their own are passed to NativeAd.d with the target and the
 * clicked view.
 */
package com.alvatra.keyboard.app.theme

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.cipher.CipherUtils
import com.google.gson.Gson
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.activity.AboutActivity
import com.lansalix.ai.chat.ui.activity.AccountActivity
import com.lansalix.ai.chat.ui.activity.BillingActivity
import com.lansalix.ai.chat.ui.activity.FeedbackActivity
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.activity.InviteFriendsActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity
import com.lansalix.ai.chat.ui.activity.SettingsActivity
import com.lansalix.ai.chat.ui.fragment.InputDialogFragment
import com.lansalix.ai.chat.ui.fragment.OptionDialogFragment
import com.lansalix.ai.chat.ui.fragment.RecentFragment
import com.lansalix.ai.chat.ui.plant.PlantMatchActivity
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout
import com.lansalix.ai.chat.ui.view.ChatSceneInputLayout
import com.tencent.mmkv.MMKV
import com.vungle.ads.NativeAd
import app.ui.binding.AccountBinding
import app.chat.support.AppUtils
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent
import app.adapter.ChatActions
import app.chat.ui.ExploreAdapter
import app.chat.ui2.ChoiceDialogFragment
import app.chat.ui2.MessageOptionsSheet
import app.chat.ui2.PromptDialogFragment
import app.chat.ui2.RateUsDialog
import app.chat.ui2.TextInputDialogFragment
import app.chat.ui2.VoiceSettingsSheet
import androidx.fragment.app.DialogFragment
import app.ui.handlers.ClearHistoryDialogListener
import app.ui.handlers.AccountLoginCoroutine
import app.ui.handlers.ValidateLoginCoroutine
import app.ui.handlers.ValidateLoginErrorCoroutine
import app.ui.handlers.ValidateLoginToastCoroutine
import app.ui.callbacks2.AccountLoadTask
import app.chat.support.openUrl
import app.chat.support.shareText
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The target's runtime type must match the cast in the branch chosen by actionType, or onClick
 * throws ClassCastException. For example, actionType 6 needs a MathScanActivity.
 */
class ClickActionListener(
    val target: Any,
    val actionType: Int
) : View.OnClickListener {

    /**
     * Action codes 0 to 24, one per click site. Codes 13 and 23 have no branch in onClick, so they
     * reach the else branch like any unknown code.
     */
    companion object {
        private const val ACTION_TOP_EMOJI_CLOSE = 0
        private const val ACTION_ABOUT_PRIVACY = 1
        private const val ACTION_ACCOUNT_LOGIN = 2
        private const val ACTION_BILLING_AGREEMENT = 3
        private const val ACTION_HISTORY_SHARE = 4
        private const val ACTION_INVITE_FRIENDS = 5
        private const val ACTION_MATH_SCAN_CLOSE = 6
        private const val ACTION_PROMPT_SEARCH_CLEAR = 7
        private const val ACTION_CHAT_ANSWER_GPT4 = 8
        private const val ACTION_EXPLORE_HIDE_BADGE = 9
        private const val ACTION_SHARE_MESSAGE = 10
        private const val ACTION_DIALOG_DISMISS = 11
        private const val ACTION_OPTION_SELECT = 12
        private const val ACTION_CHAT_RECORD_START = 13
        private const val ACTION_RATE_US_FEEDBACK = 14
        private const val ACTION_INPUT_CANCEL = 15
        private const val ACTION_SETTINGS_OPEN = 16
        private const val ACTION_INPUT_CLEAR = 17
        private const val ACTION_VOICE_SPEED_SELECT = 18
        private const val ACTION_PROMPT_CONFIRM = 19
        private const val ACTION_PLANT_MATCH_CLOSE = 20
        private const val ACTION_CHAT_FILE_SEND = 21
        private const val ACTION_CHAT_SCENE_CLOSE = 22
        private const val ACTION_FLOATING_RESET = 23
        private const val ACTION_ALERT_DIALOG_DISMISS = 24
    }

    /**
     * The clicked view is used only by the else branch. Every other branch acts on the target
     * alone.
     */
    override fun onClick(v: View) {
        // ACTION_CHAT_RECORD_START (home.ChatMenuFragment, another version's home chat menu) stands in ClickActionListenerOtherVersionKinds.kt, out of the build.
        // ACTION_FLOATING_RESET (app.chat.input.ChatFloatingView, another version's floating chat overlay) stands there too.
        when (actionType) {
            ACTION_TOP_EMOJI_CLOSE -> (target as TopEmojiSettingActivity).let {
                it.finish()
            }

            ACTION_ABOUT_PRIVACY -> (target as AboutActivity).let {
                openUrl(it, "https://aichat.app.example/privacy.html")
            }

            ACTION_ACCOUNT_LOGIN -> (target as AccountActivity).let {
                // An invalid form ends the click before anything changes, so earlier error styling
                // stays visible.
                if (!it.formValid) return
                val binding = it.binding as AccountBinding
                // Both fields are reset to their normal background with hidden error tips before
                // the loading check, so a click while a request is running still clears the old
                // errors.
                binding.emailInput.setBackgroundResource(R.drawable.bg_enter)
                binding.emailErrorTip.visibility = View.INVISIBLE
                binding.passwordInput.setBackgroundResource(R.drawable.bg_enter)
                binding.passwordErrorTip.visibility = View.INVISIBLE
                if (it.loading) return
                val email = binding.emailInput.text.toString()
                val emailPattern = Pattern.compile("^[\\w-\\.]+@([\\w-]+\\.)+[\\w-]{2,}$")
                if (!emailPattern.matcher(email).matches()) {
                    binding.emailErrorTip.visibility = View.VISIBLE
                    binding.emailInput.setBackgroundResource(R.drawable.shape_edit_error)
                } else {
                    binding.emailErrorTip.visibility = View.INVISIBLE
                    binding.emailInput.setBackgroundResource(R.drawable.bg_enter)
                    val password = binding.passwordInput.text.toString()
                    // Requires at least eight ASCII letters or digits and nothing else. "abc12345"
                    // passes, while "abc123" (too short) and "abc-1234" (hyphen) both fail, and
                    // both failures show the same too-short message.
                    val passwordPattern = Pattern.compile("^[a-zA-Z0-9]{8,}$")
                    if (!passwordPattern.matcher(password).matches()) {
                        binding.passwordErrorTip.setText(R.string.error_password_too_short)
                        binding.passwordErrorTip.visibility = View.VISIBLE
                        binding.passwordInput.setBackgroundResource(R.drawable.shape_edit_error)
                    } else {
                        binding.passwordErrorTip.visibility = View.INVISIBLE
                        binding.passwordInput.setBackgroundResource(R.drawable.bg_enter)
                        // Loading is set before any outcome is known. This is what makes the
                        // earlier it.loading check reject further clicks while this attempt is in
                        // progress.
                        it.setLoginLoading(true)
                        try {
                            // Hiding the keyboard is best effort, and any exception is swallowed
                            // so the login still goes ahead.
                            val imm = it.selfActivity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(binding.passwordInput.windowToken, 0)
                        } catch (_: Exception) {
                        }
                        // The task is built once and reused. It is invoked directly on both local
                        // success paths and passed as the callback to AccountLoginCoroutine.
                        val deleteAccountLauncher = AccountLoadTask(it, email)
                        val systemService = AiChatApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE)
                        val manager = systemService as? ConnectivityManager
                        val activeNetworkInfo: NetworkInfo? = manager?.activeNetworkInfo

                        // Without an active network that is both available and connected, only the
                        // toast coroutine runs, and no credential check happens.
                        if (!(activeNetworkInfo != null && activeNetworkInfo.isAvailable && activeNetworkInfo.isConnected)) {
                            it.lifecycleScope.launch(Dispatchers.Main) {
                                ValidateLoginToastCoroutine(it, it)()
                            }
                        } else if (AccountActivity.ReviewAccountChecker.isReviewAccount(email)) {
                            // CipherUtils is created lazily and shared through its static
                            // instance. If the constructor throws, the error is only printed.
                            if (CipherUtils.instance == null) {
                                try {
                                    CipherUtils.instance = CipherUtils()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            val cipherUtils = CipherUtils.instance
                            // For review accounts, the password is encrypted, hex-encoded and
                            // compared with one fixed hex value instead of the stored account
                            // list.
                            if (AccountActivity.ReviewAccountChecker.isReviewAccount(email) &&
                                CipherUtils.toHex(cipherUtils!!.cipher.doFinal(password.toByteArray())) == "1c7110e8c72f55b9323f340a35c46258"
                            ) {
                                // The login coroutine runs on the IO dispatcher, and the account
                                // task is run through its callback.
                                it.lifecycleScope.launch(Dispatchers.IO) {
                                    AccountLoginCoroutine(email, { deleteAccountLauncher.invoke() }, it).login()
                                }
                            } else {
                                it.lifecycleScope.launch(Dispatchers.Main) {
                                    ValidateLoginCoroutine(it)()
                                }
                            }
                        } else {
                            if (CipherUtils.instance == null) {
                                try {
                                    CipherUtils.instance = CipherUtils()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            val cipherUtils = CipherUtils.instance
                            // The password is stored and compared only in this encrypted hex form.
                            val encryptedPassword = CipherUtils.toHex(cipherUtils!!.cipher.doFinal(password.toByteArray()))
                            val registerAccountList = AccountActivity.getRegisterAccount()
                            var loginAccount: Pair<String, String>? = null
                            // Linear search by exact email. The first entry that matches wins, and
                            // the comparison is case-sensitive.
                            for (account in registerAccountList) {
                                if (account.first == email) {
                                    loginAccount = account
                                    break
                                }
                            }
                            // An email not seen before is registered on first login. It is
                            // appended to the in-memory list, the whole list is written back as
                            // Gson JSON under key_register_account, and sign-in state 2 is set
                            // before the task runs.
                            if (loginAccount == null) {
                                val kv = MMKV.defaultMMKV()
                                val newRegisterAccount = Pair(email, encryptedPassword)
                                registerAccountList.add(newRegisterAccount)
                                val registerAccountListJson = Gson().toJson(registerAccountList)
                                kv.putString("key_register_account", registerAccountListJson)
                                kv.putInt("key_account_sign_in", 2)
                                deleteAccountLauncher.invoke()
                            } else if (loginAccount.first == email && loginAccount.second == encryptedPassword) {
                                val kv = MMKV.defaultMMKV()
                                kv.putInt("key_account_sign_in", 2)
                                deleteAccountLauncher.invoke()
                            } else {
                                it.lifecycleScope.launch(Dispatchers.Main) {
                                    ValidateLoginErrorCoroutine(it)()
                                }
                            }
                        }
                    }
                }
            }

            ACTION_BILLING_AGREEMENT -> (target as BillingActivity).let {
                openUrl(it, "https://aichat.app.example/useragreement.html")
            }

            ACTION_HISTORY_SHARE -> (target as HistoryActivity).let {
                it.showShareDialog()
            }

            ACTION_INVITE_FRIENDS -> (target as InviteFriendsActivity).let {
                // The share text is the localized invitation label followed directly by a store
                // link whose referrer carries this installation's id.
                val inviteCode = "${it.getString(R.string.txt_invitation_code)}https://play.google.com/store/apps/details?id=com.lansalix.ai.chat.assistant.robot&referrer=utm_source%3Dappcross%26utm_medium%3Drecommend%26utm_campaign%3Dinvite%26uid%3D${getInstallationId()}"
                shareText(it, inviteCode)
                logAnalyticsEvent(null, "ac_settings_if_page_click")
            }

            ACTION_MATH_SCAN_CLOSE -> (target as MathScanActivity).let {
                it.finish()
            }

            ACTION_PROMPT_SEARCH_CLEAR -> (target as PromptSearchActivity).let {
                val dialogFragment = ChoiceDialogFragment()
                // show() only commits a fragment transaction, so setting the listener right after
                // it still happens before the dialog can receive input.
                dialogFragment.show(it.supportFragmentManager, "")
                dialogFragment.listener = ClearHistoryDialogListener(dialogFragment, it)
            }

            ACTION_CHAT_ANSWER_GPT4 -> (target as ChatActions).let {
                val bundle = Bundle()
                bundle.putString("model", "gpt4")
                logAnalyticsEvent(bundle, "ac_chatai_rmlim_click")
                // The callback is optional. When it is null, only the analytics event is logged.
                it.messageActionCallback?.invoke()
            }

            ACTION_EXPLORE_HIDE_BADGE -> (target as ExploreAdapter.CategoryViewHolder).let {
                it.binding.blurPanel.badge.visibility = View.GONE
            }

            ACTION_SHARE_MESSAGE -> (target as MessageOptionsSheet).let {
                // The share callback runs before the sheet is dismissed. Dismissing allows state
                // loss, so it also works after the host has saved its state.
                it.listener?.onShareSelected()
                it.dismissAllowingStateLoss()
            }

            ACTION_DIALOG_DISMISS -> (target as DialogFragment).let {
                it.dismissAllowingStateLoss()
            }

            ACTION_OPTION_SELECT -> (target as OptionDialogFragment).let {
                it.listener?.onConfirm()
            }

            ACTION_RATE_US_FEEDBACK -> (target as RateUsDialog).let {
                val bundle = Bundle()
                bundle.putString("type", "feedback")
                logAnalyticsEvent(bundle, "ac_chatai_fb_click")
                val intent = Intent(it.requireActivity(), FeedbackActivity::class.java)
                // The extra is always present and falls back to an empty string when the dialog
                // has no arguments or no such key.
                intent.putExtra("key_other_infor", it.arguments?.getString("key_other_infor") ?: "")
                val msgId = it.arguments?.getString("key_msg_id")
                // The message id extra is added only when the dialog was given one, so the
                // feedback screen sees it as missing rather than null.
                if (msgId != null) {
                    intent.putExtra("key_msg_id", msgId)
                }
                it.requireActivity().startActivity(intent)
                // Dismissed only after the feedback activity has been started.
                it.dismiss()
            }

            ACTION_INPUT_CANCEL -> (target as TextInputDialogFragment).let {
                it.listener?.onCancel()
            }

            ACTION_SETTINGS_OPEN -> (target as RecentFragment).let {
                val intent = Intent(it.requireContext(), SettingsActivity::class.java)
                it.startActivity(intent)
                // The red dot is cleared only if it is showing. The stored flag is set to false so
                // it stays hidden on later launches, and the MainActivity host, if that is the
                // host, is told to hide its own dot.
                if (it.binding.settingRedDot.visibility == View.VISIBLE) {
                    it.binding.settingRedDot.visibility = View.GONE
                    val kv = MMKV.defaultMMKV()
                    kv.putBoolean("key_is_settings_has_new_feature", false)
                    (it.activity as? MainActivity)?.hideSettingRedDot()
                }
                logAnalyticsEvent(null, "ac_settings_click")
            }

            ACTION_INPUT_CLEAR -> (target as InputDialogFragment).let {
                it.binding.input.setText("")
            }

            ACTION_VOICE_SPEED_SELECT -> (target as VoiceSettingsSheet).let {
                // The 0.5X speed is applied in a fixed order: update the sheet's selection, store
                // the value in MMKV, notify the listener, then send the settings.
                it.selectSpeed("0.5X")
                val kv = MMKV.defaultMMKV()
                kv.m("key_choose_voice_speed", "0.5X")
                it.listener?.onToneChanged("0.5X")
                it.sendVoiceSettings()
            }

            ACTION_PROMPT_CONFIRM -> (target as PromptDialogFragment).let {
                it.dismissAllowingStateLoss()
            }

            ACTION_PLANT_MATCH_CLOSE -> (target as PlantMatchActivity).let {
                it.finish()
            }

            ACTION_CHAT_FILE_SEND -> (target as ChatFileInputLayout).let {
                // Sending proceeds only when rightState is 1 and no send is in progress. Setting
                // rightState to 2 before invoking the listener makes repeated clicks return here.
                if (it.rightState != 1 || it.sending) return
                it.rightState = 2
                // chooseFile must be set whenever rightState is 1, otherwise the non-null
                // assertion throws.
                it.onSendListener?.invoke(it.chooseFile!!)
            }

            ACTION_CHAT_SCENE_CLOSE -> (target as ChatSceneInputLayout).let {
                // Closing is blocked while either the link input or the file input has rightState
                // 2, which is the state the file-send branch sets.
                if (it.binding.linkChatInput.rightState == 2 || it.binding.fileChatInput.rightState == 2) return
                it.closeSceneListener?.invoke()
            }

            // AlertDialog.dismiss is used here, not the DialogFragment path, because this target
            // is a plain dialog.
            ACTION_ALERT_DIALOG_DISMISS -> (target as AlertDialog).let {
                it.dismiss()
            }

            else -> NativeAd.d(target as NativeAd, v)
        }
    }
}
