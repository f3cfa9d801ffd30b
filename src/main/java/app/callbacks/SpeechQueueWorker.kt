/*
 * Body of a ChatFragment's speech thread (kind 0): takes each sentence queued in inputQueue,
 * waits on the fragment's lock while an utterance is still being spoken (isCancelled, cleared by
 * TtsProgressListener when it ends), then speaks the sentence through TtsSpeaker. Blank entries
 * (the wake-up sentinel of cancelWaiting) are skipped. The loop ends on interruption or once the
 * fragment is detached.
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
                    while (fragment.isCancelled) {
                        (fragment.lock as Object).wait()
                    }
                }
                fragment.isActive = false
                fragment.mainHandler.post { TtsSpeaker(fragment, text).invoke(fragment.textToSpeech != null, null) }
            } catch (e: InterruptedException) {
                break
            } catch (e: Exception) {
                // a failed sentence does not stop the queue
            }
        }
    }
}
