/*
 * Applies an answer snapshot to the current message's session through the repository, running on
 * the repository's execution context. It then updates the view model. If the applied message id is
 * missing or blank, a service-busy error is shown. Otherwise the updated entity is stored, the
 * error is cleared and an AnswerApplied event is emitted.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import background.runInBackground
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import aid.resultchat.ApplyAnswerSuspendLambda
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import chat.result.ChatSnapshot

class ApplyAnswerSuspendTask(
    private val viewModel2: AidResultChatViewModel,
    private val currentEntity: GenerateResultChatMessageEntity,
    private val answerCallback: ChatSnapshot
) {
    
    suspend operator fun invoke() {
        // Any failure other than cancellation is treated as "no updated entity"
        val updatedEntity: GenerateResultChatMessageEntity? = try {
            val repository = viewModel2.messageRepositoryLazy.value
            runInBackground(
                repository.executionContext,
                ApplyAnswerSuspendLambda(repository, currentEntity.sessionId, answerCallback, null)
            )
        } catch (e: Exception) {
            // Rethrowing cancellation keeps coroutine cancellation working instead of turning it
            // into a busy error.
            if (e is CancellationException) throw e
            null
        }
        
        val msgId = updatedEntity?.appliedMsgId
        // A null entity caused by a caught failure also ends up here.
        if (msgId.isNullOrBlank()) {
            viewModel2.uiState.update {
                it.copy(
                    errorMessage = AiChatApplication.getInstance().getString(R.string.ai_image_service_busy)
                )
            }
        } else {
            viewModel2.uiState.update { it.copy(entity = updatedEntity, errorMessage = null) }
            // The event is emitted after the state update, so collectors that react to it can
            // already read the new entity.
            viewModel2.eventFlow.emit(ResultChatEvent.AnswerApplied)
        }
    }
}
