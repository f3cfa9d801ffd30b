/*
 * Runs when a silence timer's delay ends. A timer armed under an older generation was cancelled
 * since, so only the current, still running one marks the state timed out and shows the reminder.
 */
package speech

import app.voice.SpeechTimeoutState

class SilenceTimeoutTask(
    private val state: SpeechTimeoutState,
    private val generation: Int,
) : () -> Unit {
    override fun invoke() {
        if (!state.isRunning || state.generation != generation) return
        state.isTimedOut = true
        state.owner()
    }
}
