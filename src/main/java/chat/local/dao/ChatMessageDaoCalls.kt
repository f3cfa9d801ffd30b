/*
 * The message history DAO under the member names the recent-history code calls: all rows
 * (getAll / all) and the update of one row, which goes through the DAO's list update.
 */
package chat.local.dao

import com.lansalix.ai.chat.local.entity.ChatMessageEntity

fun ChatMessageDao.getAll(): List<ChatMessageEntity> = getAllMessages()

@get:JvmName("allMessages")
val ChatMessageDao.all: List<ChatMessageEntity>
    get() = getAllMessages()

fun ChatMessageDao.update(entity: ChatMessageEntity) = updateMessages(listOf(entity))

/**
 * One page of history rows (newest first, before the time and row-id anchor) whose model type is
 * one of modelTypes.
 */
fun ChatMessageDao.queryMessages(
    modelTypes: List<String>,
    lastTime: Long,
    lastId: Long,
    limit: Int
): List<ChatMessageEntity> = getMessagesPageByModels(modelTypes, lastTime, lastId, limit)

/**
 * One page of the gallery history: rows whose model type is one of modelTypes, where rows of the
 * chat model types count only when they carry images.
 */
fun ChatMessageDao.queryMessagesWithChatTypes(
    modelTypes: List<String>,
    chatModelTypes: List<String>,
    lastTime: Long,
    lastId: Long,
    limit: Int
): List<ChatMessageEntity> = getFilteredMessagesPage(modelTypes, chatModelTypes, lastTime, lastId, limit)

/** The row with this id, with its content, or null when there is none. */
fun ChatMessageDao.findByRowId(rowId: Long): ChatMessageEntity? = getMessageById(rowId)

/** The row with this id (getMessageById), under the name the status reset reads it by. */
fun ChatMessageDao.findById(rowId: Long): ChatMessageEntity? = getMessageById(rowId)
