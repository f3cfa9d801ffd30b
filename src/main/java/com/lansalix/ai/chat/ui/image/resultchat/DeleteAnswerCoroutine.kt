/*
 * Deletes a result-chat task through the view model's task API and, when the API reports success,
 * applies deleteRequest to the view model. Either way, the isDeletingTask flag in uiState is
 * cleared afterwards.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import aid.ResultChatUiState
import android.util.Log
import chat.result.ChatSnapshot
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import aid.resultchat.taskApi
import kotlin.coroutines.Continuation

class DeleteAnswerCoroutine(
    private val viewModel: AidResultChatViewModel,
    private val requestId: String,
    private val deleteRequest: ChatSnapshot,
) : suspend (CoroutineScope) -> Unit {

    /** The form the chat's delete action (ChatActionHandler) launches it in, with the continuation slot. */
    constructor(
        viewModel: AidResultChatViewModel,
        requestId: String,
        deleteRequest: ChatSnapshot,
        continuation: Continuation<*>?,
    ) : this(viewModel, requestId, deleteRequest)

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.editableUiState
        var deleted = false
        try {
            if (viewModel.sessionManager.taskApi.deleteTask(requestId)) {
                deleted = viewModel.applyResultEntity(deleteRequest)
            }
        } catch (error: CancellationException) {
            // Cancellation still clears the flag before it is rethrown, so a cancelled delete does
            // not leave it set.
            state.clearDeleting()
            throw error
        } catch (error: Exception) {
            Log.w("AidResultChat", "Failed to delete Aid result chat task: requestId=$requestId", error)
        }
        state.clearDeleting()
        // deleted stays false when deleteTask returns false, when applyResultEntity returns false,
        // or when an exception was logged, and in those cases ApplyState.DeleteFailed is emitted.
        if (!deleted) {
            viewModel.eventChannel.emit(ApplyState.DeleteFailed)
        }
    }

    /**
     * Retries compareAndSet until no concurrent update slipped in between reading and writing
     * value, so fields changed meanwhile by others are kept.
     */
    private fun MutableStateFlow<ResultChatUiState>.clearDeleting() {
        while (true) {
            val current = value
            if (compareAndSet(current, current.copy(isDeletingTask = false))) break
        }
    }
}
