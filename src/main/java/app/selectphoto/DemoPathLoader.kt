/*
 * Saves a drawable resource to a file and hands the saved absolute path to the callback on the
 * main dispatcher. The path is null if the drawable is missing, saving returns null, or an
 * exception is thrown.
 */
package app.selectphoto

import ai.filter.generate.SearchHistoryRemover
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import imageutil.ImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

object DemoPathLoader {

    suspend fun loadPath(
        context: Context,
        @DrawableRes id: Int,
        file: File, callback: SearchHistoryRemover
    ) {
        var path: String? = null
        try {
            val drawable = ContextCompat.getDrawable(context, id)
            drawable?.let {
                path = ImageUtils.saveDrawable(it, file)?.absolutePath
            }
            return
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This runs on every exit, including the early return and caught exceptions, so the
            // callback always fires.
            withContext(Dispatchers.Main) {
                callback.invoke(path)
            }
        }
    }
}
