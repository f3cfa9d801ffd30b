/*
 * Receives the URL of a recorded voice turn once its upload has finished. The URL becomes the
 * screen's pending prompt, the voice URI that the answer request (ChatActionHandler kind 2) sends,
 * and it is sent for transcription (AudioTextFetch), whose outcome arrives in the voice view
 * model's resultLiveData. The upload's trace is handed on, so the transcription completes it.
 */
package app.voice

import androidx.lifecycle.lifecycleScope
import app.chat.support.SceneReporter
import com.lansalix.ai.chat.ui.voice.VoiceChatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UploadCallback(
    private val activity: VoiceChatActivity,
    private val trace: SceneReporter
) : UrlSink {
    override fun accept(url: String) {
        activity.lifecycleScope.launch(Dispatchers.Main) {
            activity.pendingPrompt = url
            launch(Dispatchers.IO) {
                AudioTextFetch(listOf(url), activity.voiceViewModel, trace).fetch()
            }
        }
    }
}
