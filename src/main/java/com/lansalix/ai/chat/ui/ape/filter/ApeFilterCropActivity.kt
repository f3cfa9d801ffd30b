/*
 * Crops a chosen image for the color filter feature and passes the result to the filter screen.
 * ApeFilterLauncher rejects a missing context or an empty path, then starts this activity with the
 * image path and optional analytics parameters. When the inherited crop UI finishes,
 * onClickComplete saves the bitmap as a PNG under "ape_reference/filter". It then caches the
 * result under "color_filter" on the IO dispatcher. Back on the main thread it reports analytics,
 * opens ApeFilterActivity and closes itself.
 */
package com.lansalix.ai.chat.ui.ape.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import imageutil.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.selectphoto.UserCustomPhoto
import app.chat.support.ToastUtils

class ApeFilterCropActivity : BaseCropActivity() {

    @Composable
    override fun Content() {
        super.Content()
    }

    override fun onClickComplete(bitmap: Bitmap?) {
        // Nothing is saved or opened unless the crop produced a bitmap.
        bitmap?.let {
            ImageUtils.saveBitmapToSandbox(
                this,
                it,
                "ape_reference/filter",
                "filter_Crop_" + System.currentTimeMillis() + ".png"
            ) { path ->
                // A failed write gives no path, and nothing is opened.
                if (path == null) return@saveBitmapToSandbox
                lifecycleScope.launch(Dispatchers.IO) {
                    // The cache write finishes on IO before the switch to the main thread. Its
                    // ratio string comes from the bitmap's pixel size, such as "800:600".
                    NewSelectPhotoBottomDialog.saveSelectionCache(
                        "color_filter",
                        UserCustomPhoto(path, "${it.width}:${it.height}")
                    )
                    // Open the filter screen on the main thread
                    withContext(Dispatchers.Main) {
                        NewSelectPhotoBottomDialog.reportFromIntent(intent)
                        // The filter screen receives only the saved crop's path, not the original
                        // image path.
                        ApeFilterActivity.FilterHelper.start(
                            selfActivity,
                            path
                        )
                        // After the filter screen starts, this activity finishes so it is not left
                        // behind it.
                        finish()
                    }
                }
            }
        }
    }

    object ApeFilterLauncher {
        fun start(
            context: Context?,
            imagePath: String,
            addParams: NewSelectPhotoBottomDialog.FuncAddAnalyticsParams? = null
        ) {
            context ?: return
            // An empty path shows the cannot-open toast instead of launching.
            if (imagePath.isEmpty()) {
                ToastUtils.showToast(context, context.getString(R.string.cant_open_the_image))
                return
            }
            val intent = Intent(context, ApeFilterCropActivity::class.java)
                .putExtra("key_crop_image_path", imagePath)
                .putExtra("key_list_path", ArrayList<String>())

            // Analytics parameters are attached only when supplied, and are read back by
            // reportFromIntent after the crop.
            addParams?.attachToIntent(intent)

            // A non-Activity context needs the new-task flag, or the start call fails.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
