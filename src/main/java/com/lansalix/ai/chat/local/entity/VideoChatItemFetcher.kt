/*
 * Looks up a stored chat message by id and merges its serialized content into chat items, then
 * picks out a video item.
 */
package com.lansalix.ai.chat.local.entity

import chat.ChatItem
import chat.MessageType
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.local.ChatDatabase
import app.chat.support.GsonUtils

suspend fun fetchVideoChatItem(chatId: Long): ChatItem? {
    val chatDao = ChatDatabase.getInstance(AiChatApplication.instance).getChatMessageDao()
    val messageEntity = chatDao.getMessageById(chatId) ?: return null
    val chatList = GsonUtils.mergeChatItemList(messageEntity.messageContent)
    // Returns the first video-type item. The result is null if no item matches or if no message
    // has this id.
    return chatList.firstOrNull { MessageType.isVideo(it.type) }
}
