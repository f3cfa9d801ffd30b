/*
 * Mirrors one session's stored record into the view model. Invoking this collects the store's
 * message flow for the session until the flow ends or the calling coroutine is cancelled. Each
 * non-null record replaces the persisted messages and drives a recomputed UI state.
 */
package aid.resultchat

import chat.local.dao.ChatLocalDao
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ObserveSessionLambda(
    private val viewModel: AidResultChatViewModel,
    private val sessionId: String,
) {
    suspend operator fun invoke() {
        (viewModel.attachmentStore as ChatLocalDao).findFlowBySessionId(sessionId).collect(
            SessionMessageCollector(viewModel)
        )
    }

    class SessionMessageCollector(
        private val viewModel: AidResultChatViewModel,
    ) : FlowCollector<GenerateResultChatMessageEntity?> {

        override suspend fun emit(value: GenerateResultChatMessageEntity?) {
            // A null record leaves the previous messages and state untouched.
            val record = value ?: return
            val messages = record.messages
            viewModel.persistentMessages = messages
            viewModel.editableUiState.update {
                viewModel.computeState(it.copy(entity = record))
            }
        }
    }
}
