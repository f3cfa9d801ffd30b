/*
 * The message-list update AidResultChatManager runs (through ChatRepository.transactResultChat)
 * before a generation starts: it records the generation task on the session row. The question of
 * the task's request is put in the list (replacing the stored copy, or appended when the row does
 * not hold it yet) with the remote task id the task resumes, so the row names the task in flight.
 * kind is the selector the manager passes (3: record the task); no other form is used.
 */
package app.start

import aid.resultchat.TaskExecution
import chat.result.ChatSnapshot

class GenerationSessionUpdate(
    private val task: TaskExecution,
    private val kind: Int,
) : (List<ChatSnapshot>) -> List<ChatSnapshot> {
    override fun invoke(messages: List<ChatSnapshot>): List<ChatSnapshot> {
        val question = task.request.question
        val recorded = question.copy(taskRequestId = task.pollRequestId ?: question.taskRequestId)
        if (messages.none { it.snapshotId == question.snapshotId }) return messages + recorded
        return messages.map { if (it.snapshotId == question.snapshotId) recorded else it }
    }
}
