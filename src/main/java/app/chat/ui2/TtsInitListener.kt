/*
 * Handles text-to-speech engine start-up for ChatFragment: on failure it sets the fragment's
 * ttsReady to false, and on success it attaches a TtsProgressListener to the fragment's
 * textToSpeech.
 */
package app.chat.ui2

import android.speech.tts.TextToSpeech
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class TtsInitListener(
    private val fragment: ChatFragment
) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        // 发音事件监听
        if (status != TextToSpeech.SUCCESS)
            fragment.ttsReady = false
        else
            fragment.
            textToSpeech.setOnUtteranceProgressListener(TtsProgressListener(fragment))
    }
}
