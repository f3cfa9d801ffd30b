/*
 * Saves the bitmap as float_screen.jpeg in a pic folder inside the cache, then uploads the file
 * with the upload-images tip.
 */
package app.chat.input

import android.graphics.Bitmap
import android.os.Environment
import app.chat.support.BitmapUtils
import app.chat.input.ChatFloatingView as FloatWindowBlockView
import com.lansalix.ai.chat.R
import java.io.File

suspend fun FloatWindowBlockView.saveScreenshot(bitmap: Bitmap) {
    val context = context
    val dir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        // externalCacheDir can be null even when storage is mounted, so the internal cacheDir
        // serves as the fallback.
        context.externalCacheDir ?: context.cacheDir
    } else {
        context.cacheDir
    }
    val picDir = File(dir, "pic")
    val screenshotFile = File(picDir, "float_screen.jpeg")
    if (!picDir.exists()) picDir.mkdirs()
    // The file is created only when the folder exists as a directory, so a failed mkdirs leaves it
    // uncreated.
    if (!screenshotFile.exists() && picDir.isDirectory) screenshotFile.createNewFile()

    BitmapUtils.saveJpeg(bitmap, screenshotFile)

    val uploadTip = context.getString(R.string.upload_images_tip)
    uploadFile(uploadTip, screenshotFile)
}
