/*
 * Crop screen for old-photo repair. When the user completes the crop, the bitmap is saved into the
 * app sandbox, and the save callback hands the path to completeCrop on an IO coroutine.
 * completeCrop caches the path and aspect for "scratch_repair", then on the main thread opens the
 * result screen and finishes this one. Launcher.start is the entry point: it rejects empty paths
 * and passes the path plus an empty list as extras.
 */
package com.lansalix.ai.chat.ui.ape.fixoldphoto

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

/**
 * FixOldPhoto 功能的裁图页，基于 [BaseCropActivity]。
 */
class FixOldPhotoCropActivity : BaseCropActivity() {

    @Composable
    override fun Content() {
        super.Content()
    }

    /**
     * A null bitmap does nothing, so the screen stays open with no feedback.
     */
    override fun onClickComplete(bitmap: Bitmap?) {
        if (bitmap != null) {
            ImageUtils.saveBitmapToSandbox(
                this,
                bitmap,
                "ape_reference/fix_old_photo",
                "FixOldPhoto_Crop_${System.currentTimeMillis()}.png"
            ) { path ->
                // A failed write gives no path, and nothing is opened.
                if (path == null) return@saveBitmapToSandbox
                lifecycleScope.launch(Dispatchers.IO) {
                    // This runs only after the file is written, so the path already points to a
                    // saved image.
                    completeCrop(path, bitmap)
                }
            }
        }
    }

    // 缓存裁剪结果后回到主线程打开结果页
    private suspend fun completeCrop(path: String, bitmap: Bitmap) {
        // The size string is width:height of the cropped bitmap, e.g. a 1200x900 crop gives
        // "1200:900".
        NewSelectPhotoBottomDialog.saveSelectionCache(
            "scratch_repair",
            UserCustomPhoto(path, "${bitmap.width}:${bitmap.height}")
        )
        // Starting an activity and finishing must happen on the main thread, hence the switch back
        // from IO.
        withContext(Dispatchers.Main) {
            NewSelectPhotoBottomDialog.reportFromIntent(intent)
            ApeFunctionResultActivity.Launcher.startWithImage(
                selfActivity,
                path,
                "func_ape_fix_old_photo",
                true,
            )
            // Finishing after the launch drops the crop screen from the back stack.
            finish()
        }
    }

    class Launcher {
        companion object {
            /**
             * 启动 FixOldPhotoCropActivity；图片路径为空时提示无法打开图片。
             */
            @JvmStatic
            fun start(
                context: Context?,
                path: String,
                analyticsParams: NewSelectPhotoBottomDialog.FuncAddAnalyticsParams? = null,
            ) {
                // A null context is ignored silently, with no toast.
                if (context == null) return
                if (path.isEmpty()) {
                    val errMsg = context.getString(R.string.cant_open_the_image)
                    ToastUtils.showToast(context, errMsg)
                    return
                }

                val listPath = ArrayList<Any>()

                val intent = Intent(context, FixOldPhotoCropActivity::class.java)
                    .putExtra("key_crop_image_path", path)
                    .putExtra("key_list_path", listPath)
                analyticsParams?.attachToIntent(intent)
                // A non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is needed
                // or startActivity throws.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }

        }
    }

}
