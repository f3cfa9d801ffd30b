/*
 * Maps a click to a host action chosen by swChooseIndex, which is fixed at construction. Each
 * branch casts self to the type that index expects, then cancels or dismisses a dialog, finishes
 * or backs out of a screen, calls a host listener, or shows views. Most listener calls are safe
 * calls, so a host with no listener set ignores the tap. A self of the wrong type fails the cast
 * only when the click happens, and any index without its own branch, unknown ones included, falls
 * to the last branch.
 */
package app.ui.click

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.alvatra.keyboard.views.TopRowSettingLayout
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.RecognizeActivity
import com.lansalix.ai.chat.ui.fragment.ActionDialogFragment
import com.lansalix.ai.chat.ui.fragment.InputDialogFragment
import com.lansalix.ai.chat.ui.fragment.OptionDialogFragment
import com.lansalix.ai.chat.ui.fragment.RecentFragment
import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout
import com.tencent.mmkv.MMKV
import app.remoteconfig.RemoteConfigDefaults
import fragment.ConfirmDialogFragment
import app.chat.ui2.ImagePickerSheet
import app.chat.ui2.PromptDialogFragment
import app.chat.ui2.RateUsDialog
import app.chat.ui2.VoiceSettingsSheet
import io.bidmachine.media3.ui.PlayerControlView
import plant.PlantAnalyseFailedDialogFragment
import app.chat.support.logAnalyticsEvent

/**
 * Same shape as ActionClickListener but numbered on its own, so one index can mean different hosts
 * in the two classes; for example, 11 here shows the views that ActionClickListener code 10 hides.
 */
class SwitchClickListener(val self: Any?, val swChooseIndex: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds 5, 7 and 18, another version's hosts, stand in SwitchClickListenerOtherVersionKinds.kt, out of the build.
        when (swChooseIndex) {
            0 -> {
                val layout = self as TopRowSettingLayout
                layout.showCurrentInputMethodListener?.onShowCurrentInputMethod()
            }

            // cancel is used rather than dismiss, so any cancel listener set on the dialog also
            // runs before it closes.
            1 -> {
                val dialog = self as android.app.Dialog
                dialog.cancel()
            }

            2 -> {
                val activity = self as HistoryActivity
                activity.handleBack()
            }

            3 -> {
                val activity = self as RecognizeActivity
                activity.finish()
            }

            // The event ac_auth_mic_not_sel is logged with type set to cancel before the dialog is
            // dismissed, so it is sent even though the dialog then closes.
            4 -> {
                val dialog = self as AlertDialog
                val args = Bundle().apply {
                    putString("type", "cancel")
                }
                logAnalyticsEvent(args, "ac_auth_mic_not_sel")
                dialog.dismiss()
            }

            6 -> {
                val fragment = self as OptionDialogFragment
                fragment.listener?.onCancel()
            }

            8 -> {
                val rateUsDialog = self as RateUsDialog
                rateUsDialog.dismiss()
            }

            9 -> {
                val fragment = self as ActionDialogFragment
                fragment.listener?.onAction()
            }

            10 -> {
                val fragment = self as ConfirmDialogFragment
                fragment.listener?.onConfirm()
            }

            11 -> {
                val fragment = self as RecentFragment
                fragment.binding.layoutEnterRemark.root.visibility = View.VISIBLE
                fragment.binding.viewFilter.visibility = View.VISIBLE
            }

            12 -> {
                val fragment = self as InputDialogFragment
                fragment.listener?.onCancel()
            }

            // Same order as ActionClickListener code 12: the sheet's selection, then the MMKV call
            // with key_choose_voice_speed, then the listener, and last sendVoiceSettings, with the
            // string mute passed at each step.
            13 -> {
                val fragment = self as VoiceSettingsSheet
                fragment.selectSpeed("mute")
                MMKV.i().m("key_choose_voice_speed", "mute")
                fragment.listener?.onSpeedSelected("mute")
                fragment.sendVoiceSettings()
            }

            // onConfirm is a nullable function value, and the safe call skips it when it is unset;
            // index 15 treats onRetry the same way.
            14 -> {
                val fragment = self as PromptDialogFragment
                fragment.onConfirm?.invoke()
            }

            15 -> {
                val fragment = self as PlantAnalyseFailedDialogFragment
                fragment.onRetry?.invoke()
            }

            // The tap is only passed on to the layout's listener here; this branch does no checks
            // of its own, unlike index 17.
            16 -> {
                val layout = self as AagInputLayout
                layout.onMicrophoneClickedListener?.invoke()
            }

            17 -> {
                val layout = self as ChatFileInputLayout
                // The chooser opens only when no file is chosen and nothing is being sent. Otherwise
                // the tap is ignored.
                if (layout.chooseFile == null && !layout.sending) {
                    layout.onChooseFileClickedListener?.invoke()
                }
            }

            else -> {
                // Any index not matched above lands here, so a wrong index fails as a cast to
                // PlayerControlView.e_2 rather than being silently ignored.
                PlayerControlView.e_2.a(self as PlayerControlView.e_2, v)
            }
        }
    }
}
