/*
 * A history message together with the chat rows stored in it (its JSON messageContent). The rows
 * are parsed off the main thread and the block runs on the main thread, where it may start a
 * screen.
 */
package app.chat.relation

import chat.ChatItem
import chat.result.ResultMessageLoader
import com.lansalix.ai.chat.local.entity.ChatMessageEntity

class MessageWithAnswers(
    val message: ChatMessageEntity,
    val answers: List<ChatItem>
)

suspend fun queryMessageWithAnswers(
    entity: ChatMessageEntity,
    block: suspend (MessageWithAnswers) -> Unit
) {
    ResultMessageLoader.loadMessages(entity) { (message, items) ->
        block(MessageWithAnswers(message, items))
    }
}
