/*
 * Saves the bitmap produced by the crop screen as a PNG in the app sandbox, records it as the
 * cached photo selection and then opens the result screen. Work moves from the save callback to an
 * IO coroutine, which builds the photo record and caches it, and then to the main thread, which
 * starts the next screen and closes this one.
 */
package com.lansalix.ai.chat.ui.ape.crop

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import imageutil.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.selectphoto.UserCustomPhoto

class OnlyPhotoCropActivity : BaseCropActivity() {
    @Composable
    override fun Content() {
        super.Content()
    }

    override fun onClickComplete(bitmap: Bitmap?) {
        // A null bitmap does nothing and leaves the crop screen open.
        bitmap ?: return
        ImageUtils.saveBitmapToSandbox(
            this,
            bitmap,
            "ape_reference/fix_old_photo",
            "FixOldPhoto_Crop_${System.currentTimeMillis()}.png",
            { path ->
                // A failed write gives no path, and nothing is opened.
                if (path == null) return@saveBitmapToSandbox
                lifecycleScope.launch(Dispatchers.IO) {
                    // The ratio is the raw pixel size and is not reduced; for example, a 1080x1920
                    // bitmap gives "1080:1920".
                    val userPhoto = UserCustomPhoto(
                        filePath = path,
                        proportion = "${bitmap.width}:${bitmap.height}"
                    )
                    NewSelectPhotoBottomDialog.saveSelectionCache("", userPhoto)
                    // Leave the crop screen and open the result screen on the main thread
                    withContext(Dispatchers.Main) {
                        startActivity(
                            Intent(
                                this@OnlyPhotoCropActivity,
                                ApeFunctionResultActivity::class.java
                            )
                                .putExtra("key_original_image_path", path)
                                .putExtra("key_next_crop", false)
                        )
                        // Finishing after the start means going back from the result screen skips
                        // the crop screen.
                        finish()
                    }
                }
            }
        )
    }
}
