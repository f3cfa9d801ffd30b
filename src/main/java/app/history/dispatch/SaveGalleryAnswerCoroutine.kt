/*
 * Sets the first image item's generate status to 1 and writes the holder's items back into its
 * entity as JSON. It then stores the entity and reloads the list. Any exception is dropped, so a
 * failure is silent.
 */
package app.history.dispatch

import chat.ChatItem
import chat.result.GalleryMessageHolder
import com.google.gson.Gson
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.history.type.HistoryTypeGalleryFragment

internal suspend fun HistoryTypeGalleryFragment.saveGalleryAnswer(
    holder: GalleryMessageHolder,
    firstImageChatItem: ChatItem?
) {
    runCatching {
        // 更新生成状态
        firstImageChatItem?.messageContent?.updateGenerateStatus(1)

        // 将最新的 items 数据写回 Entity
        holder.entity.messageContent = Gson().toJson(holder.items)
        ChatMessageEntity.insertToDB(holder.entity)
        reloadList()
    }
}
