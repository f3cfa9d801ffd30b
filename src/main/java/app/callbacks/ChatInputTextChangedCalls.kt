/*
 * The chat screen members the input handlers (ChatInputTextChangedHandler, ChatSendButtonAction)
 * call, under the names they call them by.
 */
package app.callbacks

import android.content.Context
import android.view.View
import app.chat.support.AnalyticsUtils
import android.widget.ImageView
import app.chat.support.ToastUtils
import app.ui.binding.ChatFragmentBinding
import chat.ModelType
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.ChatInputLayout
import sq.InputDraftStore

/** The draft kept for a model, or null when it has none yet (as find). */
operator fun InputDraftStore.get(model: ModelType): InputDraftStore.Draft? = find(model)

/** The model the chat screen talks to now (resolveChatType). */
fun ChatFragment.modelType(): ModelType = getModelType()

/** Enables or disables the send button (enabled and clickable together). */
fun ChatFragment.updateSendEnabled(enabled: Boolean) = setInputEnabled(enabled)

/** Shows or hides the send button of the chat input. */
fun ChatFragment.setSendVisible(visible: Boolean) = updateInputState { it.copy(sendVisible = visible) }

/** What the input handlers ask of the screen: whether the scene row may show and a reply is running. */
fun ChatFragment.settings(): ChatInputSettings = ChatInputSettings(this)

/**
 * The input counts as disabled while its attached file is still uploading: the question cannot
 * be sent before the file's link is known.
 */
val ChatInputLayout.isInputDisabled: Boolean
    get() = currentState?.fileLoading == true

/** One event with one parameter, under the name the input handlers call it by. */
fun AnalyticsUtils.logSingleEvent(eventName: String, key: String?, value: String) =
    logSingleParamEvent(eventName, key, value)

/** Whether the speech input of the chat input is showing (the panel hideSpeechInput closes). */
fun ChatFragment.onToggleSpeech(): Boolean = binding.speechLayout.root.visibility == View.VISIBLE

/**
 * Shows (showSpeechInput) or hides (hideSpeechInput) the speech input. The scene input's
 * hide-speech callback passes false for both; the second value is not read in this version.
 */
fun ChatFragment.setSpeechState(show: Boolean, @Suppress("UNUSED_PARAMETER") fromUser: Boolean) {
    if (show) showSpeechInput() else hideSpeechInput()
}

/** A toast of the given length (0 short, 1 long) with a message, under the three-value form. */
fun ToastUtils.showToast(context: Context, duration: Int, msg: String) =
    showToastInternal(context, duration, msg)

/** The button that scrolls the chat to its end (iv_down), under the scroll listener's name. */
val ChatFragmentBinding.scrollToBottomButton: ImageView
    get() = btnScrollToBottom
