/*
 * Groups one execution's question and answer snapshots with an optional replaced answer id.
 */
package aid.resultchat

import chat.result.ChatSnapshot

data class AidResultChatCommitSnapshot(
    val executionId: String,
    val question: ChatSnapshot,
    val replacedAnswerId: String?,
    val answer: ChatSnapshot
)
