/*
 * The running fetch of a voice sample in the voice style dialog (VoiceStyleBottomDialog.job):
 * a new pick or the arriving sample (VoicePreviewCallback) cancels it.
 */
package app.voice

import kotlinx.coroutines.Job

class VoiceJob(private val job: Job) {
    fun cancel() {
        job.cancel()
    }
}
