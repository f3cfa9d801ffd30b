/*
 * Opens a VoiceSettingsSheet in the ChatFragment's child fragment manager, with a SpeechCallback
 * that wraps both the fragment and the given ApplyVoiceSpeedAction.
 */
package app.chat.ui2

import com.lansalix.ai.chat.ui.fragment.ChatFragment

class ChatFragmentShowDialogAction(private val fragment: ChatFragment,
                                   private val speechCallback: ApplyVoiceSpeedAction) :
    () -> Unit
{

    override fun invoke() {

        VoiceSettingsSheet().apply {
            listener = SpeechCallback(fragment, speechCallback)
            show(fragment.childFragmentManager, "")
        }
    }
}
