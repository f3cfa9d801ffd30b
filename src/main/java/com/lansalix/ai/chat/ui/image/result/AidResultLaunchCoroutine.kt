/*
 * Sends a picked photo to JaltaRenCropActivity through one of two launchers held by
 * AidResultActivity. When hasChatAttachment is set, the flag is cleared, the file goes through
 * processImageFile on IO, and the crop screen opens via sourceLauncher with "design_chat" and no
 * analytics params. Otherwise a pendingPhotoSelection is required, and nothing happens without
 * one. With one, it launches through pickLauncher using the selection's from value and the pending
 * analytics params, which are then cleared so they are sent once.
 */
package com.lansalix.ai.chat.ui.image.result

import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.selectphoto.SelectPhoto
import app.chat.support.ImageFileUtils

internal class AidResultLaunchCoroutine(
    private val activity: AidResultActivity,
    private val item: SelectPhoto
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activityContext = activity.selfActivity
        if (activity.hasChatAttachment) {
            // The flag is cleared before the suspending step, so the chat-attachment branch is
            // taken once per set flag.
            activity.hasChatAttachment = false
            withContext(Dispatchers.IO) {
                DeleteSourceFileCoroutine(item)()
            }
            activity.sourceLauncher.launch(
                JaltaRenCropActivity.createIntent(
                    activityContext,
                    item.path,
                    "design_chat",
                    null
                )
            )
            return
        }

        if (activity.pendingPhotoSelection == null) {
            return
        }
        withContext(Dispatchers.IO) {
            DeleteSourceFileFallbackCoroutine(item)()
        }
        activity.pickLauncher.launch(
            JaltaRenCropActivity.createIntent(
                activityContext,
                item.path,
                activity.pendingPhotoSelection!!.from,
                activity.pendingSelectState
            )
        )
        activity.pendingSelectState = null
    }

    private class DeleteSourceFileCoroutine(
        private val item: SelectPhoto
    ) {
        suspend operator fun invoke() {
            ImageFileUtils.processImageFile(File(item.path))
        }
    }

    private class DeleteSourceFileFallbackCoroutine(
        private val item: SelectPhoto
    ) {
        suspend operator fun invoke() {
            ImageFileUtils.processImageFile(File(item.path))
        }
    }
}
