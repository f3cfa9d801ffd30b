/*
 * Reads the chat rows a history message stores (its JSON messageContent) for the history lists,
 * which show a row's answer without opening the chat. parseMessages hands the message and its rows
 * to onFinished once they are read.
 */
package result

import app.chat.support.GsonUtils
import chat.ChatItem
import com.lansalix.ai.chat.local.entity.ChatMessageEntity

object ChatViewModel {

    /** A history message and the chat rows stored in it, in their stored order. */
    class ParsedMessages(
        val entity: ChatMessageEntity,
        val messages: List<ChatItem>
    )

    suspend fun parseMessages(entity: ChatMessageEntity, onFinished: (ParsedMessages) -> Unit) {
        val messages = GsonUtils.mergeChatItemList(entity.messageContent)
        onFinished(ParsedMessages(entity, messages))
    }
}
