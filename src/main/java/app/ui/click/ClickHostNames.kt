/*
 * Members of this version's hosts under the names the merged click listeners of this package
 * (ActionClickListener, SwitchClickListener) call them by:
 * - ActionClickListener 16 is the send tap of the default input bar, which this bar's send button
 *   runs itself, so handleSendClick performs that button's click;
 * - ActionClickListener 17 drops the chosen file unless the file bar is uploading: fileState is the
 *   bar's right-hand state (2 = loading) and clearFile does what the bar's delete button does;
 * - SwitchClickListener 2 is the history screen's back tap, whose back button finishes it;
 * - the voice settings sheet's callback: the speed choices of the other merged clicks
 *   (ThemeClickListener 21, ClickActionListener's speed select) report the chosen speed through
 *   onToneChanged, so SwitchClickListener 13's onSpeedSelected is that call; the callback's Boolean
 *   slot takes the male voice choice (SpeechCallback hands it to TtsVoices.selectVoice as isMale),
 *   so ActionClickListener 12's onMaleVoiceChanged is that call;
 * - ActionClickListener 19 is a star tap of the rate-us stars, whose own click handler is the
 *   view's companion handleStarClick.
 */
package app.ui.click

import app.chat.ui2.VoiceSettingsSheet
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import com.lansalix.ai.chat.ui.view.ChatDefaultInputLayout
import com.lansalix.ai.chat.ui.view.ChatFileInputLayout
import com.lansalix.ai.chat.ui.view.RateUsStarsView
import android.view.View

fun ChatDefaultInputLayout.handleSendClick() {
    binding.ivSend.performClick()
}

val ChatFileInputLayout.fileState: Int
    get() = rightState

fun ChatFileInputLayout.clearFile() {
    chooseFile = null
    setRightState(ChatFileInputLayout.RIGHT_STATE_INIT)
}

fun HistoryActivity.handleBack() {
    finish()
}

fun VoiceSettingsSheet.VoiceSettingsCallback.onSpeedSelected(speed: String) = onToneChanged(speed)

fun VoiceSettingsSheet.VoiceSettingsCallback.onMaleVoiceChanged(isMale: Boolean) = onAiVoiceChanged(isMale)

fun RateUsStarsView.Companion.onStarClick(view: RateUsStarsView, v: View) = handleStarClick(view, v)
