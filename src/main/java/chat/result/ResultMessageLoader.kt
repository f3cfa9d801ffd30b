/*
 * Reads the chat items a history row stores (its JSON messageContent, parsed off the main thread)
 * and hands the row and its items to the caller's block on the main thread, where the block may
 * start a screen.
 */
package chat.result

import app.chat.support.GsonUtils
import chat.ChatItem
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ResultMessageLoader {

    suspend fun loadMessages(
        entity: ChatMessageEntity,
        onLoaded: suspend (Pair<ChatMessageEntity, List<ChatItem>>) -> Unit
    ) {
        val messages = withContext(Dispatchers.IO) {
            // The history lists read their rows without the content ('' AS message_content), so
            // the stored row is read by its id.
            val content = entity.messageContent.ifEmpty {
                ChatDatabase.getInstance(AiChatApplication.getInstance()).chatMessageDao().getMessageById(entity.rowId)?.messageContent.orEmpty()
            }
            GsonUtils.mergeChatItemList(content)
        }
        withContext(Dispatchers.Main) { onLoaded(entity to messages) }
    }
}
