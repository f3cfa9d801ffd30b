/*
 * Body of a ChatFragment's speech thread (kind 0): takes each sentence queued in inputQueue,
 * waits on the fragment's lock until the speech side is idle again (isActive, which
 * TtsProgressListener sets when an utterance ends or fails, and TtsSpeaker when no engine is
 * ready), then marks it busy and speaks the sentence through TtsSpeaker on the main thread.
 * Blank entries (the wake-up sentinel of cancelWaiting) are skipped. The loop ends on
 * interruption or once the fragment is detached.
 */
package app.callbacks

import com.lansalix.ai.chat.ui.fragment.ChatFragment

class SpeechQueueWorker(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        val fragment = target as ChatFragment
        while (!Thread.interrupted() && !fragment.isDetached) {
            try {
                val text = fragment.inputQueue.take()
                if (text.isBlank()) continue
                synchronized(fragment.lock) {
                    while (!fragment.isActive) {
                        (fragment.lock as Object).wait()
                    }
                }
                // Busy until the utterance ends, so the next sentence does not flush this one
                // (TtsSpeaker speaks with QUEUE_FLUSH).
                fragment.isActive = false
                val ready = fragment.textToSpeech != null
                fragment.mainHandler.post { TtsSpeaker(fragment, text).invoke(ready, null) }
            } catch (e: InterruptedException) {
                break
            } catch (e: Exception) {
                // a failed sentence does not stop the queue
            }
        }
    }
}
