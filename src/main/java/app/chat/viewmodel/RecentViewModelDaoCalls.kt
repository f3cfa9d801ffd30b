/*
 * The chat history DAO's members and the result image store's factory under the names RecentViewModel's
 * deletes call them by.
 */
package app.chat.viewmodel

import chat.local.dao.ChatMessageDao
import com.lansalix.ai.chat.local.entity.ChatMessageEntity

/** The history row with this id (null when it is gone). */
fun ChatMessageDao.getChatMessageById(rowId: Long): ChatMessageEntity? = getMessageById(rowId)

/** Deletes the history row. */
fun ChatMessageDao.deleteMessage(entity: ChatMessageEntity) = delete(entity)

/** The result image store of the app (RecentViewModel's personalized-design delete): the factory's create. */
fun com.lansalix.ai.chat.ui.image.resultchat.AidResultLocalImageStore.Factory.getInstance(context: android.content.Context) =
    create(context)
