/*
 * Kinds of ActionClickListener whose hosts are another app version's classes, kept here as they
 * stood, out of the build (see README); only other-version classes build them
 * (home.ChatMenuFragment; ChatFloatingView and its float-window listeners) or nothing:
 * - 4: app.chat.ui2.ExploreFragment, another version's explore tab (tabs over ExploreFragment2 pages
 *   and a SubCategoryFragment header page); nothing builds it, and this version's explore tab is
 *   ui/fragment/AssistantFragment (h5-appchat's note, 19:01);
 * - 5: fragment.SettingsDialogConfig (see SwitchClickListenerOtherVersionKinds.kt);
 * - 7: the wrong-answer row of another version's rate-us dialog (layoutWrongAnswer, tvWrongAnswer,
 *   progressbar, onWrongAnswerClick); app.chat.ui2.RateUsDialog here holds later, feedback and
 *   submit buttons and wires them itself;
 * - 15: the check button of another version's AAG input bar (isChecking, setSendEnabled,
 *   onCheckClickedListener, etAagInput); this version's AagInputLayout sends through ivAagSend with
 *   onSendListener;
 * - 18: another version's floating chat overlay (ChatFloatingView.streamJob) and util.SpeakHelper,
 *   which no file holds.
 */
package app.ui.click

import android.os.Bundle
import android.view.View
import fragment.SettingsDialogConfig
import app.chat.ui2.RateUsDialog
import util.SpeakHelper
import app.chat.input.ChatFloatingView
import com.lansalix.ai.chat.ui.view.AagInputLayout
import app.chat.support.logAnalyticsEvent
import android.content.Intent
import app.chat.ui2.ExploreFragment
import app.ui.click.ActionClickListener.Companion.startFragmentActivity
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.SettingsActivity
import com.tencent.mmkv.MMKV

internal fun ActionClickListener.runOtherVersionKind(v: View) {
        when (clWhat) {
            4 -> {
                val frag = self as ExploreFragment
                val context = frag.requireContext()
                startFragmentActivity(frag, Intent(context, SettingsActivity::class.java))
                // The new-feature dot is cleared only while it is visible. The flag is persisted
                // as false, so the dot stays hidden on later launches.
                if (frag.binding.settingRedDot.visibility == View.VISIBLE) {
                    frag.binding.settingRedDot.visibility = View.GONE
                    MMKV.i().putBoolean("key_is_settings_has_new_feature", false)
                    (frag.activity as? MainActivity)?.hideSettingRedDot()
                }
                logAnalyticsEvent(null, "ac_settings_click")
            }

            5 -> {
                val dialog = self as SettingsDialogConfig
                val args = Bundle().apply {
                    putString("type", "qus")
                }
                logAnalyticsEvent(args, "ac_chatai_copy")
                dialog.listener?.onCopyQuestion()
                dialog.dismissAllowingStateLoss()
            }

            7 -> {
                val dialog = self as RateUsDialog
                val args = Bundle().apply {
                    putString("type", "wrong_answer")
                }
                logAnalyticsEvent(args, "ac_chatai_fb_click")
                // The row is made unclickable and the progress bar shown before the callback runs,
                // so repeat taps don't fire it again.
                dialog.binding.layoutWrongAnswer.isClickable = false
                dialog.binding.tvWrongAnswer.visibility = View.INVISIBLE
                dialog.binding.progressbar.visibility = View.VISIBLE
                dialog.onWrongAnswerClick?.invoke()
            }

            15 -> {
                val layout = self as AagInputLayout
                // isChecking is set and send is disabled before the listener gets the current
                // input text. The loading overlay stays up until other code clears it.
                layout.isChecking = true
                layout.setSendEnabled(false)
                val binding = layout.binding
                binding.bgAagCheckLoading.visibility = View.VISIBLE
                val loadingView = binding.lavAagCheckLoading
                loadingView.visibility = View.VISIBLE
                loadingView.playAnimation()
                layout.onCheckClickedListener?.invoke(binding.etAagInput.text.toString())
            }

            18 -> {
                val floatingView = self as ChatFloatingView
                // Streaming is stopped in three places: the event source is cancelled, the stream
                // job is stopped, and speech output is halted. Either of the first two may be null
                // and is then skipped.
                floatingView.eventSource?.cancel()
                floatingView.streamJob?.c(null)
                SpeakHelper.stop()
            }
        }
}
