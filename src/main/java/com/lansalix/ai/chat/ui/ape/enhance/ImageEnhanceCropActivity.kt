/*
 * Crops a chosen image for the photo enhance feature, then hands the crop to the result screen.
 * ImageEnhanceLauncher validates the path and starts this activity with it. The inherited crop UI
 * calls onClickComplete with the cropped bitmap. That method saves the bitmap as a PNG in sandbox
 * storage and records it in the "photo_enhance" selection cache on the IO dispatcher. On the main
 * thread it then reports analytics from the launch intent, opens ApeFunctionResultActivity and
 * finishes.
 */
package com.lansalix.ai.chat.ui.ape.enhance

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity
import com.lansalix.ai.chat.ui.ape.crop.BaseCropActivity
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import imageutil.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.selectphoto.UserCustomPhoto
import app.chat.support.ToastUtils

class ImageEnhanceCropActivity : BaseCropActivity() {

    @Composable
    override fun Content() {
        super.Content()
    }

    override fun onClickComplete(bitmap: Bitmap?) {
        // A null bitmap does nothing, so the crop screen stays open.
        bitmap?.let {
            ImageUtils.saveBitmapToSandbox(
                this,
                it,
                "ape_reference/photo_enhance",
                "photo_enhance_Crop_" + System.currentTimeMillis() + ".png"
            ) { path ->
                // A failed write gives no path, and nothing is opened.
                if (path == null) return@saveBitmapToSandbox
                lifecycleScope.launch(Dispatchers.IO) {
                    // The entry pairs the saved path with a width:height string taken from the
                    // bitmap, so a 1080x1920 crop is stored as "1080:1920". It is written before
                    // the result screen opens.
                    NewSelectPhotoBottomDialog.saveSelectionCache(
                        "photo_enhance",
                        UserCustomPhoto(path, "${it.width}:${it.height}")
                    )
                    // Open the result screen on the main thread
                    withContext(Dispatchers.Main) {
                        // This reads the analytics parameters that the launcher attached to this
                        // activity's intent.
                        NewSelectPhotoBottomDialog.reportFromIntent(intent)

                        ApeFunctionResultActivity.Launcher.startWithImage(
                            selfActivity,
                            path,
                            "func_image_enhance",
                            true
                        )
                        // Finishing removes the crop screen, so going back from the result screen
                        // does not land on it.
                        finish()
                    }
                }
            }
        }
    }

    object ImageEnhanceLauncher {
        fun start(
            context: Context?,
            imagePath: String,
            addParams: NewSelectPhotoBottomDialog.FuncAddAnalyticsParams? = null
        ) {
            // A null context skips the launch without any message.
            context ?: return
            if (imagePath.isEmpty()) {
                ToastUtils.showToast(context, context.getString(R.string.cant_open_the_image))
                return
            }
            val intent = Intent(context, ImageEnhanceCropActivity::class.java)
                .putExtra("key_crop_image_path", imagePath)
                .putExtra("key_list_path", ArrayList<String>())

            addParams?.attachToIntent(intent)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
