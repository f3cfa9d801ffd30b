/*
 * Each invoke passes the same snapshot given at construction, so repeated calls always target that
 * one message.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** deleteMessage 启动的协程体：在本地删除指定消息。 */
class DeleteMessageLambda(
    private val viewModel: AidResultChatViewModel,
    private val message: ChatSnapshot,
) : suspend (CoroutineScope) -> Unit {

    /** The form the chat's delete action (ChatActionHandler) launches it in, with the continuation slot. */
    constructor(viewModel: AidResultChatViewModel, message: ChatSnapshot, continuation: Continuation<*>?) :
        this(viewModel, message)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteMessageLocally(message)
    }
}
