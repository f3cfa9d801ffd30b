/*
 * Each invoke passes the same snapshot given at construction, so repeated calls always target that
 * one message.
 */
package aid.resultchat

import chat.result.ChatSnapshot
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatViewModel

/** deleteMessage 启动的协程体：在本地删除指定消息。 */
private class DeleteMessageLambda(
    private val viewModel: AidResultChatViewModel,
    private val message: ChatSnapshot,
) {

    suspend operator fun invoke() {
        viewModel.deleteMessageLocally(message)
    }
}
