/*
 * Press-and-hold voice input for the chat screen. On press, it switches the scene panel to a
 * recording look with a pulsing circle, locks the mic button and sending for the active input
 * mode, and starts the fragment's speech recognizer. On release, it restores the panel, unlocks
 * sending and stops listening. The animator lives on the fragment, is created once, is started on
 * each press and is cancelled on each release, so presses and releases must come in pairs. Both
 * methods pick the mic button by the same three-way test, but release re-enables it only when
 * recognition is unavailable.
 */
package app.chat.ui2

import android.animation.ValueAnimator
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import app.chat.support.HapticTouchListener
import app.chat.support.LocaleHelper
import app.chat.support.logAnalyticsEvent
import app.chat.ui.ModelType
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class VoiceInputListener(
    private val ChatFragment: ChatFragment
) : HapticTouchListener.TouchCallback {
    override fun onPress() {
        val chatFragment = ChatFragment
        val binding = chatFragment.binding
        chatFragment.setRecording(true)
        binding.scenePanel.icon.setImageResource(R.drawable.ic_microphone_blue)
        binding.scenePanel.label.text = chatFragment.getString(R.string.chat_speak_now)
        binding.scenePanel.ivCircle.visibility = View.VISIBLE
        // Created lazily and then reused, so repeated presses do not stack extra update listeners.
        if (chatFragment.audioRecordAnimator == null) {
            // Scale runs from 1 to 1.28 and back to 1 over each 2000 ms cycle, repeating until
            // release cancels it.
            chatFragment.audioRecordAnimator = ValueAnimator.ofFloat(1f, 1.28f, 1f).apply {
                duration = 2000 // Animation duration in milliseconds
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { valueAnimator ->
                    val scale = valueAnimator.animatedValue as Float
                    binding.scenePanel.ivCircle.apply {
                        scaleX = scale // Scale width
                        scaleY = scale // Scale height
                    }
                }
                repeatCount = ValueAnimator.INFINITE
            }

        }
        chatFragment.audioRecordAnimator?.start()
        chatFragment.setOverlayVisible(true)

        // Branch order matters: TYPE_AAG wins over the scene-input check, and the default input is
        // used only when neither applies.
        if (chatFragment.chatType == ModelType.TYPE_AAG) {
            binding.inputLayout.sendBlocked = true
            binding.inputLayout.binding.micButton.apply {
                setImageResource(R.drawable.button_mic_pressed)
                isClickable = false
            }
        } else if (chatFragment.getInputState().isSceneInput()) {
            binding.imageButton8.setImageResource(R.drawable.button_mic_pressed)
            binding.imageButton8.isClickable = false
        } else {
            chatFragment.getInputState().binding.sceneInputLayout.defaultLayoutBinding.defaultInput.binding.micButton.setImageResource(R.drawable.button_mic_pressed)

            chatFragment.getInputState().binding.sceneInputLayout.defaultLayoutBinding.defaultInput.binding.micButton.isClickable = false
            chatFragment.getInputState().binding.sceneInputLayout.defaultLayoutBinding.defaultInput.sendDisabled=true
        }
        val voiceInputManager = chatFragment.voiceInputManager
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, LocaleHelper.getCurrentLocale())
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
            // Both silence lengths are 10000 ms, so the recognizer allows up to ten seconds of
            // silence before treating the input as complete. Partial results are requested too.
            putExtra(
                "android.speech.extras.SPEECH_INPUT_POSSIBLY_COMPLETE_SILENCE_LENGTH_MILLIS", 10000
            )
            putExtra(
                "android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 10000
            )
        }
        // On failure only a short toast appears; the recording UI set above stays until release.
        try {
            voiceInputManager.speechRecognizer.startListening(intent)

        } catch (e: Exception) {
            Toast.makeText(
                voiceInputManager.context, "Speech recognition failed.", Toast.LENGTH_SHORT
            ).show()
        }

        logAnalyticsEvent(null, "ac_chatai_rd_page_hold")
    }

    override fun onRelease() {
        val chatFragment = ChatFragment
        val binding = chatFragment.binding

        chatFragment.setRecording(false)
        // Both send locks are cleared whichever branch onPress took.
        binding.inputLayout.sendBlocked = false
        chatFragment.getInputState().binding.sceneInputLayout.defaultLayoutBinding.defaultInput.sendDisabled = false
        binding.scenePanel.icon.setImageResource(R.drawable.ic_microphone)
        binding.scenePanel.label.text = chatFragment.getString(R.string.chat_hold_to_speak)
        binding.scenePanel.ivCircle.visibility = View.GONE
        // Cancel leaves the circle at its current scale, but the circle was hidden on the line
        // above.
        chatFragment.audioRecordAnimator?.cancel()
        chatFragment.setOverlayVisible(false)
        // Voice becomes active only when no answer is in progress and the adapter has items;
        // otherwise it is set inactive.
        if (!chatFragment.isAnswering && !chatFragment.getChatAdapter()
                .hasNoItems()) chatFragment.setVoiceActive(true) else chatFragment.setVoiceActive(
            false
        )
        val voiceInputManager = chatFragment.voiceInputManager
        try {
            // Any exception from stopListening is swallowed so the mic button check below still
            // runs.
            voiceInputManager.speechRecognizer.stopListening()
        } catch (_: Exception) {
        }
        // The mic button is re-enabled here only when recognition is unavailable; when recognition
        // is available, this method leaves it locked.
        if (!SpeechRecognizer.isRecognitionAvailable(voiceInputManager.context)) {
            if (chatFragment.chatType == ModelType.TYPE_AAG) {
                binding.inputLayout.binding.micButton.apply {
                    setImageResource(R.drawable.button_start_voice)
                    isClickable = true
                }
            } else if (chatFragment.getInputState().isSceneInput()) {
                binding.imageButton8.apply {
                    setImageResource(R.drawable.button_start_voice)
                    isClickable = true
                }
            } else {
                chatFragment.getInputState().binding.sceneInputLayout.defaultLayoutBinding.defaultInput.binding.micButton.apply {
                    setImageResource(R.drawable.button_start_voice)
                    isClickable = true
                }
            }
        }
    }
}
