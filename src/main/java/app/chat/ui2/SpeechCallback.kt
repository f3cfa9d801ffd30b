/*
 * Passes voice-settings changes to a chat fragment: a tone change ignores its key and just runs
 * onDismiss, and an AI voice toggle reselects the speech voice.
 */
package app.chat.ui2

import app.chat.support.TtsVoices
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class SpeechCallback(
    private val chatFragment: ChatFragment,
    private val onDismiss: () -> Unit
) : VoiceSettingsSheet.VoiceSettingsCallback {

    override fun onToneChanged(key: String) {
        onDismiss()
    }

    override fun onAiVoiceChanged(enabled: Boolean) {
        // Skipped when the fragment has no TextToSpeech.
        chatFragment.textToSpeech?.let { tts ->
            TtsVoices.selectVoice(tts, enabled, null)
        }
    }
}
