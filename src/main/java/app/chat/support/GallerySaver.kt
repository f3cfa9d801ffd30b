/*
 * Saves a result picture or video to the device gallery for the result screens, which call these
 * (as saveImageToGallery / saveVideoToGallery of AppUtilsKt.kt) once the storage permission is
 * granted. The copy runs on an IO coroutine of the calling screen's lifecycle; a picture given as
 * an http(s) url is fetched through Glide first, a local path is copied as it is. The save is
 * reported as a "save" result action of the given interaction (when there is one), and the
 * callback gets the new gallery Uri on the main thread, or null when the save failed (the callers
 * show the toast).
 */
package app.chat.support

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream

object GallerySaver {

    fun saveImage(
        owner: LifecycleOwner,
        context: Context,
        url: String?,
        interaction: ThinkingInteractionContext?,
        callback: (Uri?) -> Unit
    ) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            // The download's target, cleared once the copy is done.
            var target: FutureTarget<File>? = null
            val uri = try {
                val file = when {
                    url.isNullOrEmpty() -> null
                    url.startsWith("http") -> Glide.with(context).downloadOnly().load(url).submit().also { target = it }.get()
                    else -> File(url).takeIf { it.exists() }
                }
                file?.let { ImageFileUtils.saveStreamToGallery(context, FileInputStream(it)) }
            } catch (e: Exception) {
                null
            } finally {
                target?.let { Glide.with(context).clear(it) }
            }
            if (uri != null && interaction != null) {
                EventTracker.reportEvent(interaction, "save", "image")
            }
            withContext(Dispatchers.Main) { callback(uri) }
        }
    }

    fun saveVideo(
        owner: LifecycleOwner,
        context: Context,
        file: File,
        interaction: ThinkingInteractionContext?,
        callback: (Uri?) -> Unit
    ) {
        owner.lifecycleScope.launch(Dispatchers.IO) {
            val uri = try {
                if (file.exists()) VideoExporter.saveVideo(context, FileInputStream(file)) else null
            } catch (e: Exception) {
                null
            }
            if (uri != null && interaction != null) {
                EventTracker.reportEvent(interaction, "save", "video")
            }
            withContext(Dispatchers.Main) { callback(uri) }
        }
    }
}
