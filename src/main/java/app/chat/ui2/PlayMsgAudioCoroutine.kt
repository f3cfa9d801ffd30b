/*
 * Chooses how to voice a chat answer after detecting the language of its text. When detection
 * succeeds and the language's ISO 3 code matches English, it launches MsgAudioCoroutine on the
 * view model's scope with the IO dispatcher. In every other case, including any exception thrown
 * in that branch, it disables input and streams the answer instead.
 */
package app.chat.ui2

import androidx.lifecycle.viewModelScope
import app.chat.support.TtsVoices
import app.chat.ui.ChatItem
import chat.viewmodel.MsgAudioCoroutine
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlayMsgAudioCoroutine(
    private val fragment: ChatFragment,
    private val text: String,
    private val chatItem: ChatItem,
    private val isVoice: Boolean
) {
    suspend fun run() {
        TtsVoices.detectAndSetLanguage(fragment.textToSpeech, text) { success, language ->
            try {
                if (success && language?.iso3Language == Locale.ENGLISH.iso3Language) {
                    fragment.chatViewModel.apply {
                        // Throws when the fragment is detached, which falls back to streaming below
                        fragment.requireContext()
                        // Launched in the view model's scope, so the work can outlive the
                        // fragment's view and is cancelled only when the view model is cleared.
                        viewModelScope.launch(
                            Dispatchers.IO,
                            block = MsgAudioCoroutine(
                                chatItem,
                                this,
                                isVoice,
                                null,
                                null
                            )
                        )
                    }
                } else {
                    fragment.isInputEnabled = false
                    fragment.streamAnswer(chatItem)
                }
            } catch (e: Exception) {
                fragment.isInputEnabled = false
                fragment.streamAnswer(chatItem)
            }
        }
    }
}
