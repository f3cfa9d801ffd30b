/*
 * Works out the deleted ids that the gallery tab needs (doLogicHandleGalleryDeleteWrong, once per
 * older install). The gallery hides an entry when its id is in key_delete_photo_id; a split image
 * entry has an id of its own ("rowId#index" hashed below zero, HistoryTypeGalleryTab.filterMessages),
 * so a message deleted by its row id alone still showed its images there. For every deleted photo
 * message the ids of its single images are added to the stored ones; a personalized design keeps
 * the message's id for all its images and needs none.
 */
package dao

import chat.MessageType
import com.lansalix.ai.chat.local.entity.ChatMessageEntity

object PhotoIdUtils {
    @JvmStatic
    fun collectDeletedPhotoIds(deletedIds: List<Long>, photoMessages: List<ChatMessageEntity>): List<Long> {
        val result = LinkedHashSet(deletedIds)
        for (message in photoMessages) {
            if (message.rowId !in deletedIds || MessageType.isDesign(message.modelType)) continue
            message.imagePathList.orEmpty().indices.forEach { index ->
                result.add("${message.rowId}#$index".hashCode().toLong() - Int.MAX_VALUE)
            }
        }
        return ArrayList(result)
    }
}
