/*
 * Feeds utterance results back into ChatFragment. onDone and onError both mark speech as finished
 * and wake every thread waiting on questionLock. onDone also posts ChatInputTask(fragment, 2) to
 * the UI thread when cancelRequested and isInterrupted are set, input is disabled and
 * answerChunkQueue is empty.
 */
package app.chat.ui2

import android.speech.tts.UtteranceProgressListener
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class TtsProgressListener(
    private val fragment: ChatFragment
) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
    }

    override fun onDone(utteranceId: String?) {
        fragment.apply {
            ttsDone = true
            isSpeaking = false
            // notifyAll may only be called while holding the lock's monitor, hence the
            // synchronized block.
            synchronized(questionLock) {
                questionLock.notifyAll()
            }
            if (cancelRequested
                && !isInputEnabled
                && answerChunkQueue.isEmpty()
                && isInterrupted
            )
            binding.root.post(ChatInputTask(fragment, 2))
        }
    }


    override fun onError(utteranceId: String?) {
        fragment.apply {
            ttsDone = true
            isSpeaking = false
            synchronized(questionLock) {
                questionLock.notifyAll()
            }
        }
    }
}
