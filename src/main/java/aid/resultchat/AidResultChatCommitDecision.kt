/*
 * Pairs a commit result with the updated entity it produced, if there is one.
 */
package aid.resultchat

import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import com.lansalix.ai.chat.ui.image.resultchat.CommitResult

data class AidResultChatCommitDecision (
    val result: CommitResult,
    val updatedEntity: GenerateResultChatMessageEntity?,
)
