/*
 * Receives speech recognition callbacks for the chat screen, writes each result into whichever
 * input is active, then restores the voice button and logs the outcome. Each method picks its
 * target in the same order. A TYPE_AAG chat uses the input layout's field and attach button. A
 * non-idle inputState uses the scene layout's edit text and mic button. Otherwise the main etChat
 * and imageButton8 are used. previousText is shared with the creator and carries the last
 * transcript between onResult calls, so a result that extends the previous one replaces it instead
 * of duplicating it.
 */
package app.chat.ui2

import android.os.Bundle
import android.view.View
import app.chat.input.ChatFragmentIconUpdater
import app.chat.input.ImageIconUpdater
import app.chat.input.KeyboardShowRunnable
import app.chat.support.logAnalyticsEvent
import app.chat.ui.ModelType
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.utils.VoiceInputManager
import kotlin.jvm.internal.Ref

class VoiceInputCallback(
    private val fragment: ChatFragment,
    private val previousText: Ref.ObjectRef<String>
) : VoiceInputManager.Callback {
    override fun onReady() {}
    override fun onRmsChanged() {}
    override fun onPartialResult() {}

    override fun onResult(text: String) {
        val editText = fragment.binding.etChat
        var baseText = when {
            fragment.chatType == ModelType.TYPE_AAG ->
                fragment.binding.inputLayout.binding.inputField.text.toString()
            !fragment.inputState.isIdle() ->
                fragment.inputState.binding.sceneInputLayout.binding.defaultInputLayout
                    .binding.editText.text.toString()
            else -> editText.text.toString()
        }
        val lastTranscript = previousText.element

        // Handle continuous speech recognition by removing overlapping text
        if (text.startsWith(lastTranscript, false)) {
            baseText = baseText.removeSuffix(lastTranscript)
        }

        val mergedText = baseText + text

        when {
            fragment.chatType == ModelType.TYPE_AAG -> {
                val inputLayoutBinding = fragment.binding.inputLayout.binding
                inputLayoutBinding.inputField.setText(mergedText)
                val field = inputLayoutBinding.inputField
                // In every mode the cursor moves to the end of the merged text.
                field.setSelection(field.text.length)
            }
            !fragment.inputState.isIdle() -> {
                val defaultLayoutBinding = fragment.inputState.binding.sceneInputLayout
                    .binding.defaultInputLayout.binding
                defaultLayoutBinding.editText.setText(mergedText)
                val editField = defaultLayoutBinding.editText
                editField.setSelection(editField.text.length)
            }
            else -> {
                val mainField = fragment.binding.etChat
                mainField.setText(mergedText)
                val textLength = fragment.binding.etChat.text.length
                mainField.setSelection(textLength)
            }
        }

        // Stored after writing so the next result can strip this one; a result that does not start
        // with it is appended in full.
        previousText.element = text
    }

    override fun onBeginningOfSpeech() {}
    override fun onEndOfSpeech() {}

    override fun onError(error: String) {
        logAnalyticsEvent(
            Bundle().apply {
                putString("type", "failed")
            },
            "ac_chatai_rd_page_talk"
        )

        // Re-enables the active mode's button so another attempt can start. The first two modes
        // hand the icon change to updaters run through Constants.invokeChatFragmentMethod. The
        // main field uses voice_ic when there is no history and voice_btn_bg otherwise.
        when {
            fragment.chatType == ModelType.TYPE_AAG -> {
                val button = fragment.binding.inputLayout.binding.attachButton
                Constants.invokeChatFragmentMethod(button.context, ImageIconUpdater(button))
                button.isClickable = true
            }
            !fragment.inputState.isIdle() -> {
                val button = fragment.inputState.binding.sceneInputLayout.binding.defaultInputLayout
                    .binding.micButton
                Constants.invokeChatFragmentMethod(button.context, ChatFragmentIconUpdater(button))
                button.isClickable = true
            }
            else -> {
                val button = fragment.binding.imageButton8
                val iconRes = if (!fragment.hasHistory) R.drawable.voice_ic else R.drawable.voice_btn_bg
                button.setImageResource(iconRes)
                button.isClickable = true
            }
        }
    }

    override fun onBufferReceived() {}

    override fun onSuccess() {
        logAnalyticsEvent(
            Bundle().apply {
                putString("type", "success")
            },
            "ac_chatai_rd_page_talk"
        )
        // Captured once so the step below and the button branch see the same state.
        val isTextInputActive = !fragment.inputState.isIdle()

        // This step ignores chatType, so with idle input it also runs in TYPE_AAG mode, but only
        // if etChat holds non-blank text; ChatHideRunnable is then posted on etChat after 300 ms.
        if (!isTextInputActive) {
            val inputText = fragment.binding.etChat.text.toString()
            if (inputText.trim().isNotEmpty()) {
                val window = fragment.activity?.window
                window?.setSoftInputMode(16)
                val editText = fragment.binding.etChat
                editText.postDelayed(ChatHideRunnable(fragment), 300L)
            }
        }

        when {
            // TYPE_AAG is checked before the active-input case, so an AAG chat with a non-idle
            // inputState only resets the attach button.
            fragment.chatType == ModelType.TYPE_AAG -> {
                val button = fragment.binding.inputLayout.binding.attachButton
                button.setImageResource(R.drawable.voice_ic)
                button.isClickable = true
            }
            isTextInputActive -> {
                val window = fragment.activity?.window
                window?.setSoftInputMode(16)
                val promptContainer = fragment.binding.scenePanel.root
                promptContainer.visibility = View.GONE
                val button = fragment.inputState.binding.sceneInputLayout.binding.defaultInputLayout
                    .binding.micButton
                button.setImageResource(R.drawable.voice_ic)
                button.isClickable = true
                val editText = fragment.inputState.binding.sceneInputLayout.binding.defaultInputLayout
                    .binding.editText
                // Focus is requested first, and KeyboardShowRunnable is posted on the default
                // input layout after 300 ms.
                editText.requestFocus()
                fragment.inputState.binding.sceneInputLayout.binding.defaultInputLayout
                    .postDelayed(KeyboardShowRunnable(fragment.inputState.binding.sceneInputLayout.binding.defaultInputLayout), 300L)
            }
            else -> {
                val button = fragment.binding.imageButton8
                button.setImageResource(R.drawable.voice_ic)
                button.isClickable = true
            }
        }
    }
}
