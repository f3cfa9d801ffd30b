/*
 * Shares a plant result bitmap by writing it to a cached share.jpeg on the IO dispatcher, then
 * starting a send chooser for that file's URI.
 */
package app.plant.banner

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import app.chat.support.ImageFileUtils
import app.chat.support.getFileUri
import app.chat.support.getOrCreateFile
import com.lansalix.ai.chat.ui.plant.result.PlantIdentifyResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun PlantIdentifyResultActivity.sharePlant(context: Context, bitmap: Bitmap) {
    val uri = withContext(Dispatchers.IO) {
        val cacheFile = context.getOrCreateFile(fileName = "share.jpeg", subDir = "pic")
        ImageFileUtils.saveBitmapToFile(bitmap, cacheFile)
        cacheFile.getFileUri()
    }
    try {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "image/*"
        }
        context.startActivity(Intent.createChooser(shareIntent, "Share to"))
    } catch (e: Exception) {
        // A failed share launch is ignored.
    } finally {
        // The delay runs whether or not the launch succeeded, so the caller stays suspended for
        // 1.5 seconds after every attempt.
        delay(1500)
    }
}
