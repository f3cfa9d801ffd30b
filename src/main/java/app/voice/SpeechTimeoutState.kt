/*
 * Holds mutable silence-tracking state for voice input: a speech flag, the last timestamp, an
 * active flag and a fixed 5000 ms timeout.
 */
package app.voice

import app.image.ResultCallback
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity

class SpeechTimeoutState(
    val listener: AppViewModel,
    val owner: VoiceChatActivity.SilenceReminderRef
) {
    var recognizer: ResultCallback? = null
    var hasSpeech = false
    var lastTimestamp = 0L
    val silenceTimeoutMs = 5000L
    var isActive = false
}
