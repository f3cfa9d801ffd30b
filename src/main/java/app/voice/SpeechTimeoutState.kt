/*
 * Holds mutable silence-tracking state for voice input: a speech flag, the last timestamp, a
 * running flag, a fixed 5000 ms timeout, and the generation and cancel action of the armed timer.
 */
package app.voice

import app.image.ResultCallback
import speech.SilenceReminderHost

class SpeechTimeoutState(
    val host: SilenceReminderHost,
    val owner: () -> Unit
) {
    var recognizer: ResultCallback? = null
    var hasSpeech = false
    var lastTimestamp = 0L
    val timeoutMillis = 5000L
    var isRunning = false
    var isTimedOut = false
    var generation = 0
    var cancelAction: (() -> Unit)? = null
}
