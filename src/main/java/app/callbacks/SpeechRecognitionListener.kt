/*
 * Reacts to a speech recognizer's callbacks for a ChatFragment by logging analytics and updating
 * whichever input is active. That is the AAG input when that model type is selected, otherwise the
 * scene's default input when isDefaultInputShown is false, and otherwise the chat input layout.
 * Partial results are written into that input as they arrive, and the lastText holder shared with
 * the caller is used to swap the previous partial for the new one. onBeginningOfSpeech and
 * onEndOfSpeech bracket speak timings through fragment.lastMessageId, which onError2 clears along
 * with endTime2. After a success, HideRootRunnable is posted to hide the voice layout and show the
 * keyboard.
 */
package app.callbacks

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import app.ui.callbacks2.AnalyticsLogger
import app.avg.result.ChatInputUpdateLambda
import app.chat.floatwindow.ImageIconCallback
import app.chat.floatwindow.KeyboardRestoreTask
import chat.ModelType
import app.chat.support.AnalyticsUtils
import app.chat.support.SpeechRecognizerHelper
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import kotlin.jvm.internal.Ref

/**
 * speech recognition
 */
class SpeechRecognitionListener(
    private val fragment: ChatFragment,
    private val lastText: Ref.ObjectRef<String>
) : SpeechRecognizerHelper.SpeechResultListener {

    override fun onSuccess(
        result: String
    ) {
        // The session is over: its last partial stays in the input, and the next session's
        // partials are appended after it instead of replacing it.
        lastText.element = ""

        AnalyticsLogger.logEvent(
            "type",
            "success",
            "ac_chatai_rd_page_talk"
        )

        // Read once before any UI changes, so the resize block and the when below both use this
        // snapshot; onError2, by contrast, reads it again per branch.
        val wasKeyboardVisible =
            fragment.chatScene.isDefaultInputShown()

        if (wasKeyboardVisible) {
            val binding =
                fragment.getBinding()

            // Only non-blank typed text triggers adjust-resize and, after 300 ms,
            // HideRootRunnable; blank text schedules nothing here.
            if (
                binding.chatInputLayout
                    .getInputText()
                    .trim()
                    .toString()
                    .isNotEmpty()
            ) {
                fragment.activity
                    ?.window
                    ?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    )

                binding.chatInputLayout.postDelayed(
                    HideRootRunnable(fragment),
                    300L
                )
            }
        }

        when {

            // The AAG type is checked before keyboard visibility; its voice icon is set back to
            // the keyboard drawable and made clickable.
            fragment.currentModelType ==
                    ModelType.TYPE_AAG -> {

                val binding =
                    fragment.getBinding()

                binding.aagInputLayout.binding.ivVoice.apply {

                    setImageResource(
                        R.drawable
                            .ic_chat_keyboard
                    )

                    isClickable = true
                }
            }

            // The voice layout is hidden right away and the scene's default input takes focus,
            // with KeyboardRestoreTask posted 300 ms later on that input.
            wasKeyboardVisible.not() -> {

                fragment.activity
                    ?.window
                    ?.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    )

                val binding =
                    fragment.getBinding()

                binding.voiceRecordLayout.root
                    .visibility = View.GONE

                val inputHost =
                    fragment.chatScene.binding
                        .chatInputLayout
                        .getSceneInput()
                        .requireLayout()

                val defaultInput =
                    inputHost.inputArea
                        .defaultInputLayout

                defaultInput.binding.ivVoice.apply {

                    setImageResource(
                        R.drawable.ic_chat_keyboard
                    )

                    isClickable = true

                    defaultInput.binding.etInput
                        .requestFocus()

                    defaultInput.postDelayed(
                        KeyboardRestoreTask(
                            defaultInput
                        ),
                        300L
                    )
                }
            }

            else -> {

                fragment.updateInputState(
                    ChatInputUpdateLambda(1)
                )
            }
        }
    }

    override fun onError2(
        error: String
    ) {
        // Only the exact string ERROR_SPEECH_TIMEOUT records a no_input_timeout timing against
        // endTime2. Both timing fields are cleared for every error, so the next
        // onBeginningOfSpeech starts a fresh measurement.
        val isTimeout =
            error ==
                    "ERROR_SPEECH_TIMEOUT"

        if (isTimeout) {
            fragment.trackTiming(
                "no_input_timeout",
                fragment.endTime2
            )
        }

        fragment.lastMessageId = null
        fragment.endTime2 = null
        // As in onSuccess, the next session does not replace this one's text.
        lastText.element = ""

        // Logged under the same event name as success, with type failed, so both outcomes fall
        // under one event.
        AnalyticsUtils
            .logEventWithCommonParams(
                Bundle().apply {
                    putString(
                        "type",
                        "failed"
                    )
                },
                "ac_chatai_rd_page_talk"
            )

        when {

            // Branch order matches onSuccess, but isDefaultInputShown is read fresh here, and the
            // icon changes are passed to invokeChatFragmentMethod as callbacks rather than being
            // set directly.
            fragment.currentModelType ==
                    ModelType.TYPE_AAG -> {

                val binding =
                    fragment.getBinding()

                Constants.invokeChatFragmentMethod(
                    binding.aagInputLayout
                        .binding.ivVoice
                        .context,
                    ImageIconCallback(
                        binding.aagInputLayout
                            .binding.ivVoice,
                        0
                    )
                )

                binding.aagInputLayout
                    .binding.ivVoice.isClickable = true
            }

            fragment.chatScene.isDefaultInputShown().not() -> {

                fragment.chatScene.binding
                    .chatInputLayout
                    .getSceneInput()
                    .requireLayout()
                    .inputArea
                    .defaultInputLayout
                    .binding
                    .let { inputBinding ->

                        Constants.invokeChatFragmentMethod(
                            inputBinding
                                .ivVoice
                                .context,
                            ChatInputModeLambda(
                                inputBinding.ivVoice,
                                1
                            )
                        )

                        inputBinding.ivVoice
                            .isClickable = true
                    }
            }

            else -> {

                fragment.updateInputState(
                    VoiceInputErrorLambda(
                        fragment,
                        0
                    )
                )
            }
        }
    }

    override fun onBeginningOfSpeech() {

        // lastMessageId holds the speech start time from the monotonic elapsedRealtime clock. It
        // is set only when null, so the first start is kept if this callback repeats before an end
        // or an error.
        if (
            fragment.lastMessageId == null
        ) {
            fragment.lastMessageId =
                SystemClock.elapsedRealtime()

            fragment.trackTiming(
                "speak_start",
                fragment.lastMessageId
            )
        }
    }

    override fun onEndOfSpeech() {

        // speak_end is tracked only if a start was recorded; the field is then cleared either way,
        // so each utterance is timed on its own.
        fragment.lastMessageId?.let {

            fragment.trackTiming(
                "speak_end",
                it
            )
        }

        fragment.lastMessageId = null
    }

    override fun onPartialResult(
        partial: String
    ) {
        // A blank partial sets pendingPrompt to null, but the merge below still uses the raw
        // partial.
        val validPartial =
            partial.takeUnless {
                it.isBlank()
            }

        fragment.pendingPrompt =
            validPartial

        val binding =
            fragment.getBinding()

        val inputText =
            binding.chatInputLayout
                .getInputText()

        // Replace the previous partial result at the end of the input with the new one.
        val mergedText =
            (if (partial.startsWith(lastText.element)) {
                // Example: input hi how, lastText how and partial how are give hi plus how are,
                // which is hi how are. If the input no longer ends with lastText, removeSuffix
                // leaves it whole and the partial is appended.
                inputText.removeSuffix(lastText.element)
            } else {
                inputText.removeSuffix(lastText.element)
            }) + partial

        when {

            fragment.currentModelType ==
                    ModelType.TYPE_AAG -> {

                fragment.getBinding()
                    .aagInputLayout
                    .binding
                    .etInput
                    .apply {
                        setText(
                            mergedText
                        )

                        // The cursor moves to the end after every replace, so the next partial
                        // keeps extending the text.
                        setSelection(
                            text.length
                        )
                    }
            }

            fragment.chatScene.isDefaultInputShown().not() -> {

                fragment.chatScene
                    .binding
                    .chatInputLayout
                    .getSceneInput()
                    .requireLayout()
                    .inputArea
                    .defaultInputLayout
                    .binding
                    .etInput
                    .apply {
                        setText(
                            mergedText
                        )

                        setSelection(
                            text.length
                        )
                    }
            }

            else -> {

                binding.chatInputLayout
                    .setInputText(
                        mergedText,
                        true
                    )

                // Only this path calls onInputChanged after setting the text; the two EditText
                // branches rely on setText alone.
                binding.chatInputLayout.onInputChanged()
            }
        }

        // Saved after the UI update, so the next partial can strip exactly this text.
        lastText.element =
            partial
    }
}

/**
 * The binding is read when the runnable runs, 300 ms after posting, not when the runnable is
 * created.
 */
class HideRootRunnable(
    private val fragment: ChatFragment
) : Runnable {

    override fun run() {

        val binding =
            fragment.getBinding()

        binding.voiceRecordLayout.root
            .visibility = View.GONE

        fragment.showInputKeyboard()
    }
}
