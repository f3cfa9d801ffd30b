/*
 * Routes a click to one of many screens, dialogs or views, chosen by the integer kind that is
 * fixed at construction together with the target. onClick casts the target to the class its kind
 * expects and runs that host's action, such as finishing an activity, dismissing a dialog, opening
 * a page, passing input text to a listener, changing settings or forwarding the click. A target
 * whose class does not fit its kind throws ClassCastException only when clicked, not when the
 * listener is built.
 */
package com.alvatra.keyboard.app.theme

import android.view.View
import com.alvatra.keyboard.Util.InputMethodUtils
import com.android.inputmethod.latin.KeyboardPromptContainerView
import com.android.inputmethod.latin.setup.SetupActivity
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.AboutActivity
import com.lansalix.ai.chat.ui.activity.BillingActivity
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.activity.InviteFriendsActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.MathMasterActivity
import com.lansalix.ai.chat.ui.activity.PromptReplaceContentActivity
import com.lansalix.ai.chat.ui.activity.PromptSearchActivity
import com.lansalix.ai.chat.ui.fragment.InputDialogFragment
import com.lansalix.ai.chat.ui.fragment.RecentFragment
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity
import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout
import com.tencent.mmkv.MMKV
import com.vungle.ads.NativeAd
import app.chat.ui2.BottomSheetFragment
import app.chat.ui2.ConfirmDialogFragment
import androidx.fragment.app.DialogFragment
import com.lansalix.ai.chat.ui.dialog.bottom.SelectPhotoBottomDialog
import app.chat.support.KeyboardHelper
import app.chat.ui2.InfoDialog
import app.chat.ui2.MessageOptionsSheet
import app.chat.ui2.RecognizerLanguage
import app.chat.ui2.SimpleMessageDialog
import app.chat.ui2.TextInputDialogFragment
import app.chat.ui2.VoiceSettingsSheet
import app.chat.input.RefreshInputAction
import io.bidmachine.media3.ui.PlayerControlView
import app.chat.support.openUrl

/**
 * 0 layout_setting
 * 1 prompt
 * 2 about
 * 3 billing
 * 4 billing_special
 * 5 history
 * 6 invite_friends
 * 7 math_master
 * 8 prompt_replace_content
 * 9 prompt_search_activity
 * 10 simple_message_dialog
 * 11 message_options_sheet
 * 12 window_sized_dialog_fragment
 * 13 click_callback
 * 14 generic_dialog_fragment
 * 15 text_input_dialog_fragment
 * 16 confirm_dialog_fragment
 * 17 recent_fragment
 * 18 input_dialog_fragment
 * 19 bottom_sheet_fragment
 * 20 style_sheet_dialog
 * 21 voice_settings_sheet
 * 22 info_dialog
 * 23 plant_analyse
 * 24 aag_input_layout
 * 25 chat_file_input
 * 26 native_ad
 * other player_control_view
 */
class ThemeClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    /**
     * Each bare cast such as (target as AboutActivity) smart-casts the private val target, so
     * later lines in that branch use the type's members directly.
     */
    override fun onClick(v: View?) {
        // Kinds 11 and 12, another version's hosts, stand in ThemeClickListenerOtherVersionKinds.kt, out of the build.
        when (kind) {
            1 -> {
                KeyboardPromptContainerView.forwardStartMainKeyboard(target as KeyboardPromptContainerView, v)
            }

            17 -> {
                val fragment = target as RecentFragment
                // Nothing happens when the fragment has no activity or its activity is not a
                // MainActivity.
                fragment.activity?.let {
                    (it as? MainActivity)?.openChatWithArgs()
                }
            }

            2 -> {
                (target as AboutActivity)
                // Kinds 2, 3 and 4 pass the activity and a fixed address to openUrl; kind 3 uses a
                // different address from kinds 2 and 4.
                openUrl(target, "https://legal.example/useragreement.html")
            }

            3 -> {
                (target as BillingActivity)
                openUrl(target, "https://legal.example/privacy.html")
            }

            4 -> {
                (target as BillingSpecialActivity)
                openUrl(target, "https://legal.example/useragreement.html")
            }

            5 -> {
                (target as HistoryActivity)
                // Kinds 5, 6, 8 and 23 only close their activity.
                target.finish()
            }

            6 -> {
                (target as InviteFriendsActivity)
                target.finish()
            }

            7 -> {
                (target as MathMasterActivity)
                // Hides the keyboard for etMath, then builds the photo sheet, wires its listener
                // to the activity and stores it in photoDialog before showing it.
                KeyboardHelper(target).hideKeyboard(target.binding.etMath)
                val sheet = SelectPhotoBottomDialog()
                sheet.listener = MathMasterActivity.PhotoSelectedListener(target)
                target.photoDialog = sheet
                sheet.show(target.supportFragmentManager, "")
            }

            8 -> {
                (target as PromptReplaceContentActivity)
                target.finish()
            }

            9 -> {
                (target as PromptSearchActivity)
                // Leaves delete mode: hides the clicked view and the delete-all label, shows the
                // delete icon again and redraws the list with isDeleteMode off; v!! throws if the
                // click arrives with a null view.
                v!!.visibility = View.GONE
                target.binding.tvHistoryDeleteAll.visibility = View.GONE
                target.binding.ivHistoryDelete.visibility = View.VISIBLE
                target.promptAdapter.apply {
                    isDeleteMode = false
                    notifyDataSetChanged()
                }
            }

            10 -> {
                (target as SimpleMessageDialog)
                target.dismissAllowingStateLoss()
            }

            // Kind 13 treats the target as a callback that takes the clicked view, and calls it.
            13 -> {
                (target as (View?) -> Unit).invoke(v)
            }

            14 -> {
                (target as DialogFragment)
                target.dismissAllowingStateLoss()
            }

            15 -> {
                (target as TextInputDialogFragment)
                // Submits only when the field holds text; the value is trimmed before it reaches
                // onSubmit, and a null listener drops it.
                if (target.binding.inputEdit.text.isNullOrEmpty().not()) target.listener?.onSubmit(
                    target.binding.inputEdit.text.trim().toString()
                )
            }

            16 -> {
                (target as ConfirmDialogFragment)
                target.listener?.onCancel()
            }

            18 -> {
                (target as InputDialogFragment)
                // Same rule as kind 15, applied to the input field and onConfirm.
                if (target.binding.input.text.isNullOrEmpty().not()) target.listener?.onConfirm(
                    target.binding.input.text.trim().toString()
                )
            }

            19 -> {
                (target as BottomSheetFragment)
                // Every click reports JAPANESE, whichever view carries this listener.
                target.listener?.onSelected(RecognizerLanguage.JAPANESE)
            }

            20 -> {
                (target as DialogFragment)
                target.dismissAllowingStateLoss()
            }

            21 -> {
                (target as VoiceSettingsSheet)
                // Resets speed to 1.0X in four steps: marks it in the sheet, persists it to the
                // default MMKV under key_choose_voice_speed, notifies the listener, then sends the
                // settings.
                target.selectSpeed("1.0X")
                MMKV.defaultMMKV().encode("key_choose_voice_speed", "1.0X")
                target.listener?.onToneChanged( "1.0X")
                target.sendVoiceSettings()
            }

            22 -> {
                (target as InfoDialog)
                // The dialog is dismissed before onConfirm runs; a null callback only dismisses.
                target.dismissAllowingStateLoss()
                target.onConfirm?.invoke()
            }

            23 -> {
                (target as PlantAnalyseActivity)
                target.finish()
            }

            0 -> {
                (target as LayoutSettingFragment)
                // If this keyboard is not enabled, opens the input method settings; if it is
                // enabled but not current, shows the picker; if it is already current, does
                // nothing.
                if (!SetupActivity.isThisImeEnabled(target.activity, target.inputMethodManager)) {
                    InputMethodUtils.openInputMethodSettings(target.activity)
                } else if (!SetupActivity.isThisImeCurrent(target.activity, target.inputMethodManager)) {
                    InputMethodUtils.showInputMethodPicker2(target.activity)
                }
            }

            24 -> {
                (target as AagInputLayout).run {
                    Constants.invokeChatFragmentMethod(context, RefreshInputAction(this))
                    // Re-enables send 300 ms after the refresh request, as requestChatFragment does.
                    postDelayed({ setSendClickable(true) }, 300)
                }
            }

            25 -> {
                (target as ChatFileInputLayout)
                // The left-click listener fires for any rightState except 2.
                if (target.rightState != 2)
                    target.onLeftClickedListener?.invoke()
            }

            26 -> {
                NativeAd.e(target as NativeAd, v)
            }

            else -> {
                // Any kind without its own branch lands here, including negative numbers and
                // values above 26, and must carry a PlayerControlView.b_2 target.
                PlayerControlView.b_2.e(target as PlayerControlView.b_2, v)
            }

        }
    }
}
