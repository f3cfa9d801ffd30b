/*
 * Handles a click on a gallery history item. It first records the message id of the first
 * image-generation item in two caches, mapped to the entity's rowId. It then acts on clickType: it
 * opens, updates, resumes, retries or handles the failure of that item.
 */
package app.history.dispatch

import aid.generate.DesignerPickerCache
import app.logo.generate.TimingRegistry
import chat.ModelType
import chat.MessageType
import chat.result.GalleryMessageHolder
import com.lansalix.ai.chat.local.entity.ChatMessageEntity
import com.lansalix.ai.chat.ui.history.type.HistoryTypeGalleryFragment
import com.lansalix.ai.chat.utils.HistoryUtils
import app.chat.support.AnalyticsUtils
import aid.resources.GenerateStatus
import androidx.lifecycle.lifecycleScope
import generation.parseGenerateStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun HistoryTypeGalleryFragment.galleryMessageAction(
    holder: GalleryMessageHolder,
    entity: ChatMessageEntity,
    clickType: Int,
) {
    val holderEntity = holder.entity
    // Only the first image-generation item is used. If there is none, both cache steps are skipped
    // and later calls receive null.
    val firstImageChatItem = holder.items.firstOrNull { MessageType.isImageGenerate(it.type) }
    val firstImageMessageId = firstImageChatItem?.messageContent?.msgId

    // The id is stored only when neither map of DesignerPickerCache already holds it, so an
    // existing entry is never overwritten.
    if (firstImageMessageId != null && (!DesignerPickerCache.longByName.containsKey(firstImageMessageId) &&
                !DesignerPickerCache.plainByName.contains(firstImageMessageId))
    ) {
        DesignerPickerCache.longByName[firstImageMessageId] = entity.rowId
    }
    if (firstImageMessageId != null && firstImageChatItem != null) {
        // The same rule applies to TimingRegistry, but only for items whose model type passes
        // isAidGarden.
        if (ModelType.isAidGarden(firstImageChatItem.modelType) &&
            (!TimingRegistry.structByName.containsKey(firstImageMessageId) &&
                    !TimingRegistry.plainByMessageId.contains(firstImageMessageId))) {
            TimingRegistry.structByName[firstImageMessageId] = entity.rowId
        }
    }
    when (clickType) {
        1 -> {
            // For type 1, an image with status SUCCESS_NOT_SHOW is first saved in a separate IO
            // coroutine. Routing starts in its own coroutine and does not wait for that save.
            if (parseGenerateStatus(firstImageChatItem?.messageContent?.resolvedGenerateStatus()) == GenerateStatus.SUCCESS_NOT_SHOW) {
                lifecycleScope.launch(Dispatchers.IO) {
                    saveGalleryAnswer(holder, firstImageChatItem)
                }
            }
            AnalyticsUtils.logEventWithCommonParams(null, "ac_recents_history_click")
            lifecycleScope.launch {
               GalleryMessageRouter(this@galleryMessageAction, holderEntity, entity)
            }
        }
        7 -> {
            // Types 7, 3, 4 and 5 drop any exception from their calls. Any other clickType does
            // nothing.
            runCatching {
                pageViewModel.updateMessage(holderEntity)
                HistoryTypeGalleryFragment.dispatchItemClick(
                    this, firstImageChatItem
                )
            }
        }
        3 -> {
            runCatching {
                HistoryUtils.resumeRequest(firstImageChatItem)
            }
        }
        4 -> {
            runCatching {
                HistoryUtils.retryGeneration(firstImageChatItem)
            }
        }
        5 -> {
            runCatching {
                HistoryUtils.doWhenFailed(activity, firstImageChatItem)
            }
        }
    }
}
