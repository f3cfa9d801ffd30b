/*
 * Keys a clicked gallery message by lastSyncTime when it is nonzero, otherwise by rowId. It then
 * runs galleryMessageAction with the holder that AidTabCoordinator supplies for that entity and
 * key.
 */
package app.history.dispatch

import chat.result.AidTabCoordinator
import chat.result.GalleryMessageHolder
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.history.type.HistoryTypeGalleryFragment

internal suspend fun HistoryTypeGalleryFragment.onGalleryMessageClick(
    entity: ChatMessageEntity,
    clickType: Int
) {
    val entityIdForTask = entity.run { lastSyncTime.takeIf { it != 0L } ?: rowId }
    AidTabCoordinator.withMessageHolder(entity, entityIdForTask) { holder: GalleryMessageHolder ->
        galleryMessageAction(holder, entity, clickType)
    }
}
