/*
 * Writes a cropped bitmap to a new timestamped JPEG in the "pic" folder and returns the file path
 * to the caller through the activity result. The file write runs on the calling thread, because
 * invoke is not a suspend function. Only the selection-cache update runs on the IO dispatcher.
 * After it, the Main dispatcher sets RESULT_OK and finishes, so the activity closes only once the
 * cache entry has been written.
 */
package app.jaltaren

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import app.chat.support.ImageFileUtils
import app.chat.support.getOrCreateFile
import app.selectphoto.UserCustomPhoto
import com.lansalix.ai.chat.ui.image.jaltaren.JaltaRenCropActivity
import com.lansalix.ai.chat.ui.selectphoto.NewSelectPhotoBottomDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 将裁剪后的 Bitmap 保存为文件，写入缓存和 Intent 结果，完成后在 finish()。
 */
internal class SaveCroppedImageCoroutine(
    private val activity: JaltaRenCropActivity,
    private val bitmap: Bitmap,
) {
    fun invoke() {
        // The millisecond timestamp gives each crop its own file name, so an earlier result is not
        // overwritten.
        val file = getOrCreateFile(
            activity,
            "space_designer_crop_${System.currentTimeMillis()}.jpeg",
            "pic"
        )
        ImageFileUtils.saveBitmapToFile(bitmap, file)
        val resultIntent = Intent().apply {
            putExtra("key_data", file.absolutePath)
        }
        // Analytics parameters that came in with the launching intent, if any, are copied onto the
        // result so the caller gets them back.
        activity.intent?.getParcelableExtra<NewSelectPhotoBottomDialog.FuncAddAnalyticsParams?>(
            "key_func_add_analytics_params"
        )?.attachToIntent(resultIntent)
        val proportion = "${bitmap.width}:${bitmap.height}"
        bitmap.recycle()
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.funcName?.let { funcName ->
                NewSelectPhotoBottomDialog.saveSelectionCache(
                    funcName,
                    UserCustomPhoto(filePath = file.absolutePath, proportion = proportion)
                )
            }
            withContext(Dispatchers.Main) {
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            }
        }
    }
}
