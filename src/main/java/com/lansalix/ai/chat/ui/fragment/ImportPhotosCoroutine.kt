/*
 * Copies the picked images off the main thread, then adds them only if the fragment's task and
 * chat count still match the values the caller captured. Otherwise the copies are discarded. It
 * then reports the insert and warns about picks that failed.
 */
package com.lansalix.ai.chat.ui.fragment

import android.content.Context
import android.net.Uri
import app.chat.support.EventTracker
import app.chat.support.ThinkingInteractionContext
import app.chat.support.ToastUtils
import chat.AIFilterGenerateTask
import com.lansalix.ai.chat.assistant.robot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun importPhotos(
    fragment: ChatFragment,
    expectedTask: AIFilterGenerateTask?,
    expectedChatCount: Int,
    existingPhotoCount: Int,
    pickedUris: List<Uri>,
    maxLimit: Int,
    interactionContext: ThinkingInteractionContext,
    context: Context,
) {
    // 异步复制图片
    val newImages = withContext(Dispatchers.IO) {
        copyPhotosToCache(pickedUris, maxLimit, interactionContext, context)
    }

    // 状态检验，当任务或消息发生变化时废弃图片
    if (fragment.currentTask !== expectedTask || expectedChatCount != fragment.chatCount) {
        withContext(Dispatchers.IO) {
            // Stale copies are removed on the IO dispatcher so that no orphan files stay in the
            // cache.
            deleteTempFiles(newImages)
        }
        return
    }

    // 处理图片，第一张图片单独添加，其余图片批量加入
    newImages.firstOrNull()?.let { imagePath ->
        fragment.onPhotoAdded(imagePath, "from_gallery", false)
        fragment.attachmentViewModel.addPhotos(newImages.drop(1))
    }

    // 图片数量上报
    val finalPhotoCount = fragment.attachmentViewModel.displayItems.value.size
    // The inserted count is the growth of the displayed items, floored at zero: 2 existing and 5
    // displayed gives 3.
    val insertedCount = (finalPhotoCount - existingPhotoCount).coerceAtLeast(0)
    // The event is also sent when nothing was inserted but the pick went over the limit.
    if (insertedCount > 0 || pickedUris.size > maxLimit) {
        EventTracker.reportFileEvent(
            interactionContext = interactionContext,
            fileType = "image",
            action = "upload",
            fileCount = insertedCount,
            isLimitReached = pickedUris.size > maxLimit,
            imageFile = newImages.singleOrNull()?.let(::File),
        )
    }
    fragment.reportReferenceCount(existingPhotoCount)

    // 不支持的图片格式提示
    if (newImages.size < pickedUris.take(maxLimit).size) {
        // The check compares against the capped pick count, so URIs cut by the limit are not
        // counted as unsupported. For example, 9 picks with a limit of 6 and 4 copies shows the
        // toast.
        ToastUtils.showToastResource(context, R.string.unsupported_image_format, 0)
    }
}
