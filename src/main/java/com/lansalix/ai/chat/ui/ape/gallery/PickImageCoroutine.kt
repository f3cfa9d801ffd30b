/*
 * Handles a picked photo: records its source, shrinks the file off the main thread, then opens the
 * editor, using isLoading as a busy flag.
 */
package com.lansalix.ai.chat.ui.ape.gallery

import app.ape.result.ApeFeature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.selectphoto.SelectPhoto
import app.chat.support.ImageFileUtils
import java.io.File

internal suspend fun ApeGalleryPickerActivity.pickImage(selection: ApeFeature, photo: SelectPhoto) {
    trackAddSuccess(if (hasPendingLaunch) "image_camera" else "image_gallery")
    // 正在处理上一张图片时忽略重复选择
    if (isLoading.value) {
        return
    }
    isLoading.value = true
    try {
        withContext(Dispatchers.IO) {
            ImageFileUtils.resizeAndCompress(File(photo.path))
        }
        launchEditor(selection, photo.path)
    } finally {
        // Cleared in finally so a failed resize or launch never blocks later picks.
        isLoading.value = false
    }
}
