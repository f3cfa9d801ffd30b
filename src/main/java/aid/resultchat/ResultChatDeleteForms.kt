/*
 * The deletes the result chat's pieces call: the session manager's task endpoint, where an
 * answer's generation task is deleted on the server (deleteAidResultChatRequest, the agent delete
 * endpoint), and the view model's local delete, which removes a message from the stored chat of
 * the shown session and shows the stored list again.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatManager
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** The server side of the result chat's tasks, as DeleteAnswerCoroutine calls it. */
object ResultChatTaskApi {
    /** True when the server accepted the delete of the task created under requestId. */
    suspend fun deleteTask(requestId: String): Boolean = deleteAidResultChatRequest(requestId)
}

/** The task endpoint the session manager's tasks run against. */
val AidResultChatManager.taskApi: ResultChatTaskApi
    get() = ResultChatTaskApi

/**
 * Removes message from the stored chat of the shown session (in the repository's result-chat
 * transaction, on IO), then keeps the stored list and rebuilds the shown state from it, as the
 * view model's own message updates do. Without a session, or when the stored chat is missing,
 * nothing changes; a null message removes nothing.
 */
suspend fun AidResultChatViewModel.deleteMessageLocally(message: ChatSnapshot?) {
    val sessionId = uiState.value.entity?.sessionId ?: return
    val updated = withContext(Dispatchers.IO) {
        messageRepositoryLazy.value.transactResultChat(sessionId) { messages ->
            messages.filterNot { it == message }
        }
    } ?: return
    persistentMessages = updated.messages
    editableUiState.update { state -> computeState(state.copy(entity = updated)) }
}
