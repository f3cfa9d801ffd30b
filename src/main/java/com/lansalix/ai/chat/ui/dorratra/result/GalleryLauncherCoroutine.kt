/*
 * Resizes and compresses a picked image off the main thread, then on the main thread records its
 * path on the activity, hides the report dialog, starts background removal and marks
 * isSignatureSaved.
 */
package com.lansalix.ai.chat.ui.dorratra.result

import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.support.ImageFileUtils

class GalleryLauncherCoroutine(private val activity: LogoResultActivity) {

    operator fun invoke(pickedFile: File) {
        activity.lifecycleScope.launch(Dispatchers.IO) {
            ImageFileUtils.resizeAndCompress(pickedFile)
            withContext(Dispatchers.Main) {
                activity.apply {
                    // BgRemoveResultCollector sends this path as key_data when isSignatureSaved is
                    // set.
                    pendingPath = pickedFile.absolutePath
                    showReportDialog.value = false
                    removeBackground()
                    isSignatureSaved = true
                }
            }
        }
    }

}
