/*
 * This crop screen saves the cropped bitmap and returns it to its caller. onClickComplete writes
 * the bitmap as a timestamped PNG into the app sandbox, with a callback that holds this activity
 * and the bitmap. saveCropResult takes the saved path, caches it as the "ai_filter" selection, and
 * returns the path in a RESULT_OK intent. Any analytics params the caller passed are added to that
 * intent before the activity finishes.
 */
package com.lansalix.ai.chat.ui.apg.aifilter

import android.content.Intent
import android.graphics.Bitmap
import app.chat.support.ToastUtils
import app.filter.MultiActionCallback
import app.selectphoto.UserCustomPhoto
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.apg.crop.BaseAPGCropActivity
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import imageutil.ImageUtils

class AiFilterCropActivity : BaseAPGCropActivity() {
    override fun onClickComplete(bitmap: Bitmap?) {
        // A null bitmap saves nothing and leaves the screen open.
        if (bitmap == null) {
            return
        }
        // The millisecond timestamp in the file name keeps a new crop from overwriting an earlier
        // one in the same folder.
        ImageUtils.saveBitmapToSandbox(
            context = this,
            bitmap = bitmap,
            dir = "ape_reference/hair",
            fileName = "Hair_Crop_${System.currentTimeMillis()}.png",
            callback = { path -> MultiActionCallback(0, this, bitmap).invoke(path) },
        )
    }

    internal suspend fun saveCropResult(path: String?, activity: AiFilterCropActivity, bitmap: Bitmap) {
        // A null or empty path shows a toast. The activity stays open and no result is set.
        if (path.isNullOrEmpty()) {
            ToastUtils.showToast(activity, activity.getString(R.string.cant_open_the_image))
            return
        }
        NewSelectPhotoBottomDialog.saveSelectionCache(
            actionKey = "ai_filter",
            photo = UserCustomPhoto(
                filePath = path,
                proportion = "${bitmap.width}:${bitmap.height}",
            )
        )
        val intent = Intent().apply {
            putExtra("key_crop_image_path", path)
        }
        val params = activity.intent?.getParcelableExtra<NewSelectPhotoBottomDialog.FuncAddAnalyticsParams>(
            "key_func_add_analytics_params"
        )
        // The params are attached only when the launching intent carried them under that key.
        params?.attachToIntent(intent)
        activity.setResult(RESULT_OK, intent)
        activity.finish()
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * The crop's save result as a coroutine body (MultiActionCallback kind 0 launches it on the
     * screen's lifecycle scope with the saved path): saveCropResult with that path and bitmap.
     */
    class CropCompleteSuspend(
        private val path: String?,
        private val activity: AiFilterCropActivity,
        private val bitmap: Bitmap,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            activity.saveCropResult(path, activity, bitmap)
        }
    }
}
