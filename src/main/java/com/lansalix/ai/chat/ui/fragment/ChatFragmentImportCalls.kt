/*
 * The gallery import of the chat screen (handlePickedImages): this version's form of importPhotos in
 * ImportPhotosCoroutine.kt, whose pick context is another version's generate task, and the file
 * record calls of copyPhotosToCache under this version's names (EventTracker.createFileRecord takes
 * the scene, the result name and the file; SceneReporter.onCompletion closes the record).
 */
package com.lansalix.ai.chat.ui.fragment

import android.content.Context
import android.net.Uri
import app.chat.support.EventTracker
import app.chat.support.SceneReporter
import app.chat.support.ThinkingInteractionContext
import app.chat.support.ToastUtils
import chat.ModelType
import com.lansalix.ai.chat.assistant.robot.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** The record of one copied file: the scene and the file type it is reported under. */
internal fun EventTracker.createFileRecord(scene: String, fileType: String?, file: File?): SceneReporter =
    createFileRecord(scene, fileType, file)

/** Closes the file record: null when the copy succeeded, otherwise its error. */
internal fun SceneReporter.finish(error: Throwable?) = onCompletion(error)

/**
 * The picked photos are copied off the main thread; they are kept only if the chat is still on the
 * model and the chat count of the pick, otherwise the copies are deleted. The first photo joins as a
 * gallery photo, the others join the attachment's images. The upload is reported with the count the
 * images grew by (also when the pick went over the limit), and picks that could not be read as images
 * get the unsupported-format toast.
 */
internal suspend fun ChatFragment.importPickedImages(
    model: ModelType,
    chatCount: Int,
    existingPhotoCount: Int,
    pickedUris: List<Uri>,
    maxLimit: Int,
    interactionContext: ThinkingInteractionContext,
    context: Context,
) {
    val newImages = withContext(Dispatchers.IO) {
        copyPhotosToCache(pickedUris, maxLimit, interactionContext, context)
    }
    if (resolveChatType() != model || chatCount != currentChatCount) {
        withContext(Dispatchers.IO) {
            deleteTempFiles(newImages)
        }
        return
    }
    newImages.firstOrNull()?.let { imagePath ->
        onPhotoAdded(imagePath, "from_gallery", false)
        getAttachmentViewModel().addImages(newImages.drop(1))
    }
    val insertedCount = (getAttachmentViewModel().images.value.size - existingPhotoCount).coerceAtLeast(0)
    if (insertedCount > 0 || pickedUris.size > maxLimit) {
        EventTracker.reportFileEvent(
            interactionContext,
            "image",
            "upload",
            insertedCount,
            pickedUris.size > maxLimit,
            newImages.singleOrNull()?.let(::File),
        )
    }
    reportReferenceCount(existingPhotoCount)
    if (newImages.size < pickedUris.take(maxLimit).size) {
        ToastUtils.showToastResource(context, R.string.unsupported_image_format, 0)
    }
}
