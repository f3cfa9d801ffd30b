/*
 * Routes a view click to one of many hosts, picked by the clWhat code given at construction. Each
 * branch casts self to the type that code expects and runs that host's action, such as opening a
 * screen, showing or closing a dialog, calling a listener or hiding views. Only the callers keep
 * code and host type matched, so a mismatched pair fails the cast when the click happens, not at
 * construction. Screens open through the companion helpers, which log the call and skip a null
 * intent before calling startActivity.
 */
package app.ui.click

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.alvatra.keyboard.app.theme.TopEmojiSettingActivity
import com.alvatra.keyboard.views.TopRowSettingLayout
import com.lansalix.ai.chat.ui.activity.AboutActivity
import com.lansalix.ai.chat.ui.activity.ChatActivity
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.SettingsActivity
import com.lansalix.ai.chat.ui.fragment.ActionDialogFragment
import com.lansalix.ai.chat.ui.fragment.ChoiceDialogFragment
import com.lansalix.ai.chat.ui.fragment.RecentFragment
import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout
import com.lansalix.ai.chat.ui.view.RateUsStarsView
import com.safedk.android.utils.Logger
import com.tencent.mmkv.MMKV
import dialog.OkClickListener
import app.chat.ui2.CameraPermissionCallback
import fragment.ConfirmDialogFragment
import app.chat.ui2.ImagePickerSheet
import app.chat.ui2.RateUsDialog
import app.chat.ui2.ScrollableBottomSheet
import app.chat.ui2.UrlInputDialog
import app.chat.ui2.VoiceSettingsSheet
import io.bidmachine.media3.ui.PlayerControlView
import util.PermissionUtils
import app.chat.support.logAnalyticsEvent
import remoteconfig.RemoteConfig

/**
 * self is held as Any? and is cast only when clicked, so one listener type can serve unrelated
 * hosts; clWhat never changes after construction.
 */
class ActionClickListener(val self: Any?, val clWhat: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds 4, 5, 7, 15 and 18, another version's hosts, stand in ActionClickListenerOtherVersionKinds.kt, out of the build.
        when (clWhat) {
            // The host is a view, so its context is used both to build the intent and to start it.
            0 -> {
                val layout = self as TopRowSettingLayout
                val hostContext = layout.context
                startContextActivity(hostContext, Intent(hostContext, TopEmojiSettingActivity::class.java))
            }

            1 -> {
                val activity = self as AboutActivity
                // The three entries are read again on every click, so the dialog shows the values
                // as they stand at the moment of the tap.
                val ima = RemoteConfig.getInstance().getValue("gpt_spt_cnty")
                val ima1 = RemoteConfig.getInstance().getValue("deepseek_spt_cnty")
                val ima2 = RemoteConfig.getInstance().getValue("grok_spt_cnty")

                // Each line shows the value and source of the entry read for one key. The trailing tip maps
                // the codes 0, 1 and 2 to static, default and remote.
                val value1 = "gpt: " + ima.stringValue + ", from: " + ima.source
                val value2 = "deepseek: " + ima1.stringValue + ", from: " + ima1.source
                val value3 = "grok: " + ima2.stringValue + ", from: " + ima2.source

                // The dialog is built on the activity and shown at once, and no reference to it is
                // kept here.
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("RemoteConfig")
                    .setMessage(value1 + "\n" + value2 + "\n" + value3 + "\nTips: 0-static, 1-default, 2-remote\n")
                    .setPositiveButton("OK", OkClickListener())
                    .create()
                    .show()
            }

            2 -> (self as ChatPopularAllActivity).finish()

            // The event is logged with no parameters before the chat screen starts, and the
            // history activity is finished afterwards, so Back from the new chat does not return
            // to history.
            3 -> {
                val activity = self as HistoryActivity
                logAnalyticsEvent(null, "ac_history_newchat_click")
                startContextActivity(activity, Intent(activity, ChatActivity::class.java))
                activity.finish()
            }

            // Codes 6 and 9 use safe calls, so with no listener set the tap does nothing; note
            // that 6 confirms while 9 cancels.
            6 -> (self as ChoiceDialogFragment).listener?.onConfirm()

            // dismissAllowingStateLoss closes the dialog even after its state has been saved,
            // where a plain dismiss would throw.
            8 -> (self as ActionDialogFragment).dismissAllowingStateLoss()

            9 -> (self as ConfirmDialogFragment).listener?.onCancel()

            // Hides the remark entry and the filter view together; SwitchClickListener index 11
            // shows the same pair again.
            10 -> {
                val r = self as RecentFragment
                r.binding.layoutEnterRemark.root.visibility = View.GONE
                r.binding.viewFilter.visibility = View.GONE
            }

            // requireActivity throws if the sheet is no longer attached, so the permission request
            // is made only while it is attached; the sheet itself is handed to the callback.
            11 -> {
                val sheet = self as ImagePickerSheet
                val activity = sheet.requireActivity()
                PermissionUtils.requestCameraPermission(activity, CameraPermissionCallback(sheet))
            }

            // The order is: the sheet's selection, then the MMKV call with key_tts_voice_male,
            // then the listener, and last sendVoiceSettings.
            12 -> {
                val sheet = self as VoiceSettingsSheet
                sheet.selectGender(true)
                MMKV.i().n("key_tts_voice_male", true)
                sheet.listener?.onMaleVoiceChanged(true)
                sheet.sendVoiceSettings()
            }

            13 -> (self as ScrollableBottomSheet).dismissAllowingStateLoss()

            14 -> (self as UrlInputDialog).binding.editor.setText("")

            16 -> (self as ChatDefaultInputLayout).handleSendClick()

            // When fileState is 2 the tap does nothing; any other state clears the file.
            17 -> {
                val layout = self as ChatFileInputLayout
                if (layout.fileState != 2) {
                    layout.clearFile()
                }
            }

            19 -> RateUsStarsView.onStarClick(self as RateUsStarsView, v)

            else -> PlayerControlView.h.e(self as PlayerControlView.h, v)
        }
    }

    companion object {
        // Logs the call before forwarding it; a null intent is ignored.
        @JvmStatic
        fun startContextActivity(context: Context, intent: Intent?) {
            // The trace line is written even when the intent turns out to be null, since logging
            // comes before the check.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }

        // Logs the call before forwarding it; a null intent is ignored.
        @JvmStatic
        fun startFragmentActivity(frag: Fragment, intent: Intent?) {
            // This starts through the fragment rather than a context, so the fragment must be
            // attached to its activity or the call throws.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            frag.startActivity(intent)
        }
    }
}
