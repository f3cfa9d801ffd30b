/*
 * Press-and-hold handler for voice input; onPress and onRelease form a pair. A press shows the
 * listening panel, starts a pulsing animation and the overlay, locks sending, disables the
 * keyboard button for the current input style and starts recognition. A release undoes these steps
 * and stops listening. The keyboard button is re-enabled only when speech recognition is
 * unavailable.
 */
package app.callbacks

import android.animation.ValueAnimator
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.chat.support.AnalyticsUtils
import app.chat.support.HapticTouchListener
import app.ui.binding.ChatFragmentBinding
import chat.ModelType
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class VoiceInputCallback(val fragment: ChatFragment) : HapticTouchListener.PressListener {
    override fun onRelease() {
        // Both send locks are cleared whatever the model type, so neither input stays locked if
        // the type changed while the button was held.
        fragment.isFirstMessage = false
        (fragment.binding as ChatFragmentBinding).aagInputLayout.sendLocked = false
        fragment.inputMode().binding.inputContainer.getSceneInput().binding.defaultInput.inputLayout.sendLocked = false
        with(fragment.binding as ChatFragmentBinding) {
            voiceLayout.voiceIcon.setImageResource(R.drawable.pic_chat_voice_n)
            voiceLayout.voiceText.text = fragment.getStringSafe(R.string.speech_input_hold_to_talk)
            voiceLayout.voiceContainer.visibility = View.GONE
        }
        // Cancel leaves the animator in place so the next press can restart the same one.
        fragment.audioRecordAnimator?.cancel()
        ChatFragment.toggleOverlay(fragment, false)
        // The default assistant state is passed whether the fragment is not paused.
        fragment.defaultAssistant(!fragment.isPaused)
        val voiceInputManager = fragment.voiceInputManager
        // Any exception from stopListening is dropped, so release handling never aborts at this
        // point.
        try {
            voiceInputManager.speechRecognizer?.stopListening()
        } catch (e: Exception) {
        }
        // Branch order mirrors onPress: AAG layout first, then the non-scene default input, else
        // the scene input through InputStateUpdater(0).
        if (!SpeechRecognizer.isRecognitionAvailable(fragment.voiceInputManager.context)) {
            when {
                fragment.modelType() == ModelType.TYPE_AAG -> (fragment.binding as ChatFragmentBinding).aagInputLayout.binding.keyboardButton.apply {
                    setImageResource(R.drawable.ic_chat_keyboard)
                    isClickable = true
                }

                !fragment.inputMode().isSceneInput() -> fragment.inputMode().binding.inputContainer.getSceneInput().binding.defaultInput.inputLayout.binding.keyboardButton.apply {
                    setImageResource(R.drawable.ic_chat_keyboard)
                    isClickable = true
                }

                else -> fragment.updateInputState(InputStateUpdater(0))
            }
        }
    }

    override fun onPress() {
        // This flag is set on press and cleared on release, so it is true only while the button is
        // held.
        fragment.isFirstMessage = true
        (fragment.binding as ChatFragmentBinding).voiceLayout.voiceIcon.setImageResource(R.drawable.pic_chat_voice)
        (fragment.binding as ChatFragmentBinding).voiceLayout.voiceText.text =
            fragment.getStringSafe(com.lansalix.ai.chat.assistant.robot.R.string.speech_input_listening)
        (fragment.binding as ChatFragmentBinding).voiceLayout.voiceContainer.visibility =
            View.VISIBLE
        // The animator is built once and reused. Scale goes from 1.0 up to 1.28 at about 1000 ms
        // and back to 1.0 at 2000 ms, repeating until cancelled on release.
        if (fragment.audioRecordAnimator == null) {
            fragment.audioRecordAnimator = ValueAnimator.ofFloat(1.0f, 1.28f, 1.0f).apply {
                duration = 2000
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener(AnimationUpdateHandler(fragment, 0))
                repeatCount = ValueAnimator.INFINITE
            }
        }
        fragment.audioRecordAnimator?.start()
        ChatFragment.toggleOverlay(fragment, true)
        // The lock target depends on the input style. AAG and the non-scene default input get
        // their send locked and keyboard button disabled. Scene input instead switches to the
        // recording state.
        if (fragment.modelType() == ModelType.TYPE_AAG) {
            (fragment.binding as ChatFragmentBinding).aagInputLayout.apply {
                sendLocked = true
                with(this.binding.keyboardButton) {
                    setImageResource(R.drawable.ic_chat_keyboard_n)
                    isClickable = false
                }
            }
        } else if (!fragment.inputMode().isSceneInput()) {
            fragment.inputMode().binding.inputContainer.getSceneInput().binding.defaultInput.inputLayout.apply {
                sendLocked = true
                with(this.binding.keyboardButton) {
                    setImageResource(R.drawable.ic_chat_keyboard_n)
                    isClickable = false
                }
            }
        } else {
            fragment.updateInputState(RecordingStateUpdater())
        }
        // The press time is taken just before listening starts.
        fragment.endTime2 = SystemClock.elapsedRealtime()
        fragment.voiceInputManager.startListening()
        AnalyticsUtils.logEventWithCommonParams(null, "ac_chatai_rd_page_hold")
    }
}
