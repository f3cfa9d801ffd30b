/*
 * Speech progress listener that resets the chat fragment's speaking flags and wakes threads
 * blocked on its lock when an utterance ends or fails.
 */
package app.callbacks

import android.speech.tts.UtteranceProgressListener
import app.ui.binding.ChatFragmentBinding
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class TtsProgressListener(val fragment: ChatFragment) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {}

    override fun onDone(utteranceId: String?) {
        fragment.isActive = true
        fragment.isCancelled = false
        // notifyAll must run while holding the same monitor the waiters use, or it throws
        // IllegalMonitorStateException.
        synchronized(fragment.lock) {
            fragment.lock.notifyAll()
        }
        // Player controls are reset only once input is focused, nothing is queued and playback has
        // finished; posting to the root view runs the update on the UI thread.
        if (fragment.inputFocused && fragment.inputQueue.isEmpty() && fragment.playbackFinished) {
            (fragment.binding as ChatFragmentBinding).root.post(PlayerControlsUpdater(fragment, 0))
        }
    }

    /**
     * Errors release waiters like onDone but leave the player controls untouched.
     */
    override fun onError(utteranceId: String?) {
        fragment.isActive = true
        fragment.isCancelled = false
        synchronized(fragment.lock) {
            fragment.lock.notifyAll()
        }
    }
}
