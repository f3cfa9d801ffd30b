/*
 * Writes a task's status and progress through the coordinator's repository, and wraps anything
 * thrown into a failed Result instead of rethrowing it.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskCoordinator

class PersistDesignTaskStatusAction(
    private val coordinator: AidResultChatTaskCoordinator,
    private val taskId: String,
    private val status: String,
    private val progress: Int
) {
    suspend operator fun invoke(): Result<Unit> {
        return try {
            coordinator.repository.setResultField(taskId, status, progress)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
