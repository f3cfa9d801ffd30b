/*
 * Deletes the files directly inside the "feedback" cache folder. It uses the external cache when
 * storage is mounted and that directory exists, else the internal cache. A missing folder lists as
 * null, so nothing is deleted.
 */
package app.ui.handlers

import android.content.Context
import android.os.Environment
import com.lansalix.ai.chat.ui.activity.SplashActivity
import java.io.File

class ClearFeedbackCacheTask(private val activity: SplashActivity) {

    fun run() {
        val context = activity as Context
        val dir = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED)
            context.externalCacheDir ?: context.cacheDir
        else
            context.cacheDir

        File(dir, "feedback").listFiles()?.forEach { it.delete() }
    }
}
