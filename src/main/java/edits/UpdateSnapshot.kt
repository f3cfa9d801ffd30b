/*
 * A message-list update: the answer with answerId is replaced by what action makes of it, every
 * other message stays. kind is the selector the callers pass (1: update one answer).
 */
package edits

import chat.result.ChatSnapshot
import chat.result.MessageRole

class UpdateSnapshot(
    private val kind: Int,
    private val answerId: String,
    private val action: (ChatSnapshot) -> ChatSnapshot,
) : (List<ChatSnapshot>) -> List<ChatSnapshot> {
    override fun invoke(messages: List<ChatSnapshot>): List<ChatSnapshot> = messages.map {
        if (it.role == MessageRole.ANSWER && it.snapshotId == answerId) action(it) else it
    }
}
