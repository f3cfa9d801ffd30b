/*
 * The function values ResultChatFactory hands AidResultChatManager: the request preparer's prepare,
 * the task runner's run and the data source's delete, each bound to its object.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatRequestImagePreparer
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatTaskRunner
import com.lansalix.ai.chat.ui.image.resultchat.ChatImageResult
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatDataSource
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatOutcome
import com.lansalix.ai.chat.ui.image.resultchat.ResultChatState2

/** AidResultChatRequestImagePreparer.prepare as the manager's request preparer. */
class AdaptFunctionToInterface(
    private val preparer: AidResultChatRequestImagePreparer,
) : suspend (GenerateResultChatMessageEntity, ChatInputImage?, ChatSnapshot?) -> ChatImageResult {
    override suspend fun invoke(
        entity: GenerateResultChatMessageEntity,
        input: ChatInputImage?,
        snapshot: ChatSnapshot?,
    ): ChatImageResult = preparer.prepare(entity, input, snapshot)
}

/** AidResultChatTaskRunner.run as the manager's remote client. */
internal class RunTaskFunctionReference(
    private val runner: AidResultChatTaskRunner,
) : suspend (String, TaskExecution, suspend (ResultChatState2) -> Unit) -> ResultChatOutcome? {
    override suspend fun invoke(
        sessionId: String,
        execution: TaskExecution,
        emitAction: suspend (ResultChatState2) -> Unit,
    ): ResultChatOutcome? = runner.run(sessionId, execution, emitAction)
}

/** ResultChatDataSource.delete as the manager's delete of a task on the server. */
class DeleteFunctionReference(
    private val dataSource: ResultChatDataSource,
) : suspend (String) -> Boolean {
    override suspend fun invoke(requestId: String): Boolean = dataSource.delete(requestId)
}
