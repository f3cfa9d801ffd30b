/*
 * Saves a math-scan bitmap as a JPEG in the cache, then finishes the scan activity with RESULT_OK
 * and a result intent holding the file path and a math flag.
 */
package app.ui.handlers

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import app.chat.support.BitmapUtils
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import java.io.File
import android.app.Activity

class MathScanSaveTask(private val activity: MathScanActivity, private val bitmap: Bitmap) {
    fun save() {
        // The external cache is used only when storage reports "mounted" and the activity has one;
        // otherwise the internal cache is used.
        val cacheDir = if (Environment.getExternalStorageState() == "mounted") {
            activity.externalCacheDir ?: activity.cacheDir
        } else {
            activity.cacheDir
        }
        val picDir = File(cacheDir, "pic")
        // The file name is fixed, so each save overwrites the previous scan.
        val file = File(picDir, "math_scan.jpeg")
        if (!picDir.exists()) picDir.mkdirs()
        if (!file.exists() && picDir.isDirectory) file.createNewFile()
        BitmapUtils.saveJpeg(bitmap, file)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        val intent = Intent().apply {
            putExtra("key_data", file.absolutePath)
            putExtra("key_is_math", true)
        }
        // The bitmap is recycled here, so the caller must not draw it after save().
        bitmap.recycle()
        // The caller reads the path from "key_data".
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
