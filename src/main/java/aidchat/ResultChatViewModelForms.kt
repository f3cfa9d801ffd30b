/*
 * Names ResultChatViewModel reads the result chat by: the message repository (ChatRepository), its
 * launch-extras mark, the state change applied once a sent message is accepted, and the checks on
 * messages, the screen state and the execution phase.
 */
package aidchat

import aid.resultchat.AidResultChatUiState
import aid.resultchat.ChatInputImage
import aid.resultchat.ExecutionContext
import aid.resultchat.isRetryableMessage
import chat.result.ChatSnapshot

typealias ResultChatRepository = aid.resultchat.ChatRepository

/**
 * The view model's once-only mark: IntentDataLoader sets flag when it has consumed the screen's
 * launch extras (pending message, prefill, attachments), so they are applied a single time.
 */
class ChangeCallback {
    var flag: Boolean = false
}

/** An answer refused for lack of a subscription. */
val ChatSnapshot.isAnswerAccessDenied: Boolean
    get() = isRetryableMessage(this)

/** Nothing is being sent, run or deleted, so the input may be sent or changed. */
val AidResultChatUiState.isReadyToSend: Boolean
    get() = !isInProgress && !isDeletingTask

/** The execution has ended (SUCCESS or FAILED). */
fun ExecutionContext.isTerminal(): Boolean = isTerminal

/**
 * Clears what was sent once the message is accepted: the input text if it is still the text that
 * was sent, the attachments if they are still the ones sent, and the selected image if it is still
 * the one sent; anything the user changed meanwhile stays.
 */
class SentMessageStateTransform(
    private val input: String,
    private val selectedImage: ChatInputImage?,
    private val sentState: AidResultChatUiState,
) : (AidResultChatUiState) -> AidResultChatUiState {
    override fun invoke(state: AidResultChatUiState): AidResultChatUiState = state.copy(
        input = if (state.input == input) "" else state.input,
        attachments = if (state.attachments == sentState.attachments) emptyList() else state.attachments,
        inputImage = if (state.inputImage == selectedImage) null else state.inputImage,
    )
}
