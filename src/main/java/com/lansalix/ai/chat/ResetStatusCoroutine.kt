/*
 * Runs the local database migration helpers in a fixed order, then scans every stored chat
 * message. Each message outside personalized design whose picDesc is "2" is rewritten: its first
 * image or image-edit item that has a generate status gets status 3, and the row is stored again
 * with picDesc "3". Any throwable thrown anywhere ends the whole pass silently, so rows not yet
 * reached stay as they were.
 */
package com.lansalix.ai.chat

import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.google.gson.Gson
import com.lansalix.ai.chat.local.ChatDatabase
import chat.local.dao.findById
import chat.local.dao.getAll
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.local.handleGalleryDeleteWrong
import com.lansalix.ai.chat.local.migrationForGenerateStatus
import com.lansalix.ai.chat.local.migrationFrom2To3
import com.lansalix.ai.chat.local.migrationFrom3To4
import app.chat.support.GsonUtils

suspend fun resetStatus() {
    try {
        handleGalleryDeleteWrong()
        migrationFrom2To3()
        migrationFrom3To4()
        migrationForGenerateStatus()
        // getAll loads every message at once, and the filter below runs in memory.
        val chatMessages = ChatDatabase.getDatabase(
            AiChatApplication.AppHolder.getInstance()
        ).chatMessageDao().getAll()
        for (chatMessageEntity in chatMessages) {
            if (chatMessageEntity.modelType != ModelType.TYPE_PERSONALIZED_DESIGN &&
                chatMessageEntity.picDesc == "2"
            ) {
                // The row is read again by rowId, and its content, not the scanned copy's, is the
                // one that gets parsed.
                val updateMessage = ChatDatabase.getDatabase(
                    AiChatApplication.AppHolder.getInstance()
                ).chatMessageDao().findById(chatMessageEntity.rowId)
                if (updateMessage != null) {
                    // The stored JSON is merged into a list of ChatItem so the items can be
                    // checked in order.
                    val itemList = GsonUtils.mergeChatItemList(updateMessage.messageContent)
                    // First image item that still carries a generate status
                    var lastChatItem: ChatItem? = null
                    for (item in itemList) {
                        val itemType = item.type
                        // Only image and image-edit items count, and the first one with a
                        // non-empty resolved status is kept before the loop stops.
                        if (MessageType.isImageType(itemType) || MessageType.isImageEditType(item.type)) {
                            val imageGenerateStatus: String? =
                                item.content?.resolvedGenerateStatus()
                            if (!imageGenerateStatus.isNullOrEmpty()) {
                                lastChatItem = item
                                break
                            }
                        }
                    }
                    lastChatItem?.content?.updateGenerateStatus(3)
                    // The saved content is the whole item list, with the matched item's status
                    // updated in place, so every other item of the message is kept.
                    val updateContent = Gson().toJson(itemList)
                    val updatedEntity = chatMessageEntity.copy(messageContent = updateContent)
                    // rowId is set on the copy so insertToDB targets the original row.
                    updatedEntity.rowId = chatMessageEntity.rowId
                    updatedEntity.picDesc = "3"
                    ChatMessageEntity.insertToDB(updatedEntity)
                }
            }
        }
    } catch (throwable: Throwable) { }
}
