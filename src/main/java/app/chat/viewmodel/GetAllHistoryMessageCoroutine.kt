/*
 * Loads the stored chat messages of one type, drops any whose rowId appears in the deleted photo
 * id list, and publishes the rest to the view model's messages. If the database query throws,
 * nothing is published.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAllHistoryMessageCoroutine(
    private val chatType: Int,
    private val viewModel: RecentViewModel
) {
    suspend operator fun invoke() {
        runCatching {
            val chatMessageDao = ChatDatabase.getInstance(AiChatApplication.instance).getChatMessageDao()
            chatMessageDao.getMessagesByType(chatType)
        }.onSuccess { allChatMessageList ->
            //deleted_photo_ids列表中包含rowId的消息需要过
            val deletedPhotoIds = ChatMessageEntity.loadDeletedPhotoIds()
            val filteredMessages = allChatMessageList.filter { message ->
                !deletedPhotoIds.contains(message.rowId)
            }

            // The value is assigned directly rather than posted, so the assignment is made on
            // Dispatchers.Main, and it gets a new list instance.
            withContext(Dispatchers.Main) {
                val copiedMessages = filteredMessages.toMutableList()
                viewModel.messages.value = copiedMessages
            }
        }
    }
}
