/*
 * Loads a captured photo off the main thread through ImageFileLoader, then opens the crop screen
 * only if photoVersion still equals draftVersion.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a freshly taken photo on the IO dispatcher and opens the crop screen with it,
 * unless the photo version no longer matches the draft version.
 */
class CameraImageCoroutine(
    private val activity: AidResultChatActivity,
    private val path: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val photo =
            withContext(Dispatchers.IO) {
                // A null result means loading failed, and the coroutine ends without any message.
                ImageFileLoader(path)(this)
            } ?: return
        // The versions are compared after the IO work, so a photo replaced while it was loading is
        // dropped.
        if (activity.photoVersion == activity.draftVersion) {
            // A photo without a local path is skipped.
            photo.localPath?.let { activity.openCropActivity(it) }
        }
    }
}
