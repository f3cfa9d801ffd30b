/*
 * Prepares a picked photo for cropping and then opens the crop screen. It first passes the photo's
 * file to ImageFileUtils.processImageFile on the IO dispatcher. Because withContext suspends until
 * that returns, AiFilterCropActivity is launched only afterwards, through the picker activity's
 * pickerLauncher, with the photo path under "key_crop_image_path".
 */
package com.lansalix.ai.chat.ui.image.filter

import android.content.Intent
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterCropActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.selectphoto.SelectPhoto
import app.chat.support.ImageFileUtils

internal class AiFilterCropLaunchCoroutine(
    private val activity: AIFilterPickerActivity,
    private val pickedImage: SelectPhoto
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            DeleteTempFileCoroutine(pickedImage)()
        }
        activity.pickerLauncher.launch(
            Intent(activity.selfActivity, AiFilterCropActivity::class.java)
                .putExtra("key_crop_image_path", pickedImage.path)
        )
    }

    private class DeleteTempFileCoroutine(
        private val pickedImage: SelectPhoto
    ) {
        suspend operator fun invoke() {
            ImageFileUtils.processImageFile(File(pickedImage.path))
        }
    }
}
