/*
 * Reads the chat items a history row stores (its JSON messageContent, parsed off the main thread)
 * and hands the row and its items to the caller's block on the main thread, where the block may
 * start a screen.
 */
package chat.result

import app.chat.support.GsonUtils
import chat.ChatItem
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ResultMessageLoader {

    suspend fun loadMessages(
        entity: ChatMessageEntity,
        onLoaded: suspend (Pair<ChatMessageEntity, List<ChatItem>>) -> Unit
    ) {
        val messages = withContext(Dispatchers.IO) { GsonUtils.mergeChatItemList(entity.messageContent) }
        withContext(Dispatchers.Main) { onLoaded(entity to messages) }
    }
}
