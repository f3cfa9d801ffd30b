/*
 * Shares a rendered bitmap. The callback writes it as a JPEG into a cache folder on the IO
 * dispatcher and turns the file into a shareable Uri. It then opens a send chooser from the
 * activity's lifecycle scope. Every share uses the same file name, so each call overwrites the
 * previous image.
 */
package jalvofen.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.lansalix.ai.chat.ui.plant.result.PlantIdentifyResultActivity
import com.safedk.android.utils.Logger
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.support.BitmapUtils

class ShareBitmapCallback(
    private val activity: PlantIdentifyResultActivity,
    private val context: Context,
) : Function2<Bitmap?, Throwable?, kotlin.Unit> {
    override fun invoke(bitmap: Bitmap?, throwable: Throwable?) {
        // A null bitmap ends the call without sharing, and the throwable is never read.
        val bmp = bitmap ?: return
        activity.lifecycleScope.launch {
            val uri = withContext(Dispatchers.IO) {
                // The external cache is used when storage is mounted and that directory is
                // available; otherwise the internal cache is used.
                val sdCardExist = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
                var cacheDir: File? = null
                if (sdCardExist) {
                    cacheDir = context.externalCacheDir
                    if (null == cacheDir) {
                        cacheDir = context.cacheDir
                    }
                } else {
                    cacheDir = context.cacheDir
                }
                val dir = File(cacheDir!!, "pic")
                val imgFile = File(dir, "share.jpeg")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // createNewFile is tried only when the folder is a directory, but saveJpeg is
                // called either way.
                if (!imgFile.exists() && dir.isDirectory) {
                    imgFile.createNewFile()
                }
                BitmapUtils.saveJpeg(bmp, imgFile)
                // From Android N on, file Uris handed to other apps raise an exception, so a
                // FileProvider content Uri is used, and its authority must match the provider the
                // app declares.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val uri: Uri = FileProvider.getUriForFile(
                        context,
                        context.packageName + ".fileprovider",
                        imgFile
                    )
                    uri
                } else {
                    Uri.fromFile(imgFile)
                }
            }
            try {
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.putExtra("android.intent.extra.STREAM", uri)
                shareIntent.type = "image/*"
                Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
                context.startActivity(Intent.createChooser(shareIntent, "Share to"))
            } catch (e: Exception) {
                // A failed share is ignored
            } finally {
                // Runs after both a success and a swallowed failure, keeping the coroutine alive
                // for 1.5 seconds before it ends.
                delay(1500)
            }
        }
    }
}
