/*
 * Applies the voice speed stored in MMKV to the chat screen: it sets the speed label, the speaker
 * icon and the text-to-speech rate, or switches to a muted state.
 */
package app.chat.ui2

import android.view.View
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.tencent.mmkv.MMKV

class ApplyVoiceSpeedAction(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        // The stored choice defaults to "1.0X" when unset; a value matching none of the four
        // branches leaves the screen untouched.
        when (MMKV.defaultMMKV().h("key_choose_voice_speed", "1.0X")) {
            "0.5X" -> {
                fragment.binding.tvVoice.apply {
                    visibility = View.VISIBLE
                    setText(R.string.voice_speed_low)
                }
                fragment.binding.imageButton14.setImageResource(R.mipmap.sound)
                // Each spoken branch also clears isMuted, so choosing a speed after muting turns
                // speech back on.
                fragment.textToSpeech.setSpeechRate(0.5f)
                fragment.isMuted = false
            }

            "1.0X" -> {
                fragment.binding.tvVoice.apply {
                    visibility = View.VISIBLE
                    setText(R.string.voice_speed_normal)
                }
                fragment.binding.imageButton14.setImageResource(R.mipmap.sound)
                fragment.textToSpeech.setSpeechRate(1.0f)
                fragment.isMuted = false
            }

            "1.5X" -> {
                fragment.binding.tvVoice.apply {
                    visibility = View.VISIBLE
                    setText(R.string.voice_speed_high)
                }
                fragment.binding.imageButton14.setImageResource(R.mipmap.sound)
                fragment.textToSpeech.setSpeechRate(1.5f)
                fragment.isMuted = false
            }

            "mute" -> {
                fragment.binding.tvVoice.apply {
                    // INVISIBLE hides the label but keeps its space, so the layout does not shift.
                    visibility = View.INVISIBLE
                }
                fragment.binding.imageButton14.setImageResource(R.mipmap.sound_no)
                // Muting leaves the speech rate as it was and only resets speechMode to 0.
                fragment.speechMode = 0
                fragment.isMuted = true
            }

        }
    }
}
