/*
 * Finds the generated picture a push message points at: the stored history row with that row id,
 * and in it the newest image-generation item (a logo result for the logo pushes HandleFcmTask
 * opens). Null when the row or such an item is missing. The database is read on the calling
 * thread, so callers run it off the main thread.
 */
package app.ui.callbacks2

import app.chat.support.GsonUtils
import chat.ChatItem
import chat.MessageType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity

suspend fun ChatMessageEntity.Companion.getChatItemById(rowId: Long): ChatItem? {
    val entity = ChatDatabase.getDatabase(AiChatApplication.instance).chatMessageDao().getMessageById(rowId)
        ?: return null
    return GsonUtils.mergeChatItemList(entity.messageContent).lastOrNull { MessageType.isImageGenerate(it.type) }
}
