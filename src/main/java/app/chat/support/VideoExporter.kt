/*
 * Copies a video stream into shared storage so it appears among the device's videos, and returns
 * its Uri or null. Below Android Q it writes a timestamped .mp4 file into a folder named after the
 * app at the external storage root, then asks the media scanner to index it. From Q on it inserts
 * a pending MediaStore row, streams into it and then publishes the row. getSavePath switches on
 * the same version check, so both branches depend on the form of path it returns.
 */
package app.chat.support

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils
import com.lansalix.ai.chat.assistant.robot.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

object VideoExporter {


    /**
     * A null context returns null at once, without reading or closing the stream.
     */
    fun saveVideo(context: Context?, inputStream: FileInputStream): Uri? {
        if (context == null) {
            return null
        }
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val pathString = getSavePath(context)
            val dirFile = File(pathString)
            // mkdir creates only the last folder, which is enough here because the parent is the
            // external storage root.
            if (!dirFile.exists()) {
                dirFile.mkdir()
            }
            // The name is the current time in milliseconds, so saves made in different
            // milliseconds get distinct files.
            val dirMovie = File(dirFile, "${System.currentTimeMillis()}.mp4")
            // Set once the copy has succeeded; later flush/close failures still return the file
            var done = false
            try {
                dirMovie.createNewFile()
                val fileOutputStream = FileOutputStream(dirMovie)
                try {
                    inputStream.use {
                        it.copyTo(fileOutputStream, DEFAULT_BUFFER_SIZE)
                        done = true
                    }
                    fileOutputStream.flush()
                } finally {
                    fileOutputStream.close()
                }
                // Scanning adds the new file to the media index so gallery apps can list it.
                MediaScannerConnection.scanFile(context, arrayOf(dirMovie.absolutePath), null, null)
            } catch (je: IOException) {
                je.printStackTrace()
            } catch (oe: OutOfMemoryError) {
                System.gc()
            }
            if (done) Uri.fromFile(dirMovie) else null
        } else {
            val relativePath = getSavePath(context)
            val collection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val currentTime = System.currentTimeMillis()
            // MediaStore dates are in seconds, hence the division by 1000. The row stays pending,
            // and hidden from other apps, with an expiry one day ahead until the copy finishes.
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                put(MediaStore.Video.Media.DISPLAY_NAME, "$currentTime.mp4")
                put(MediaStore.MediaColumns.MIME_TYPE, "video/*")
                put(MediaStore.MediaColumns.DATE_ADDED, currentTime / 1000)
                put(MediaStore.MediaColumns.DATE_MODIFIED, currentTime / 1000)
                put(MediaStore.MediaColumns.DATE_EXPIRES, (currentTime + DateUtils.DAY_IN_MILLIS) / 1000)
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val resolver = context.contentResolver ?: return null
            val item = resolver.insert(collection, values) ?: return null
            // The flag starts true, and only an Exception or an OutOfMemoryError clears it.
            var done = true
            try {
                val ops = resolver.openOutputStream(item) ?: return null
                inputStream.use {
                    ops.use { o -> it.copyTo(o, DEFAULT_BUFFER_SIZE) }
                    // The same values object is reused, so clearing it first sends only the
                    // pending and expiry changes that publish the item.
                    values.clear()
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    values.putNull(MediaStore.MediaColumns.DATE_EXPIRES)
                    resolver.update(item, values, null, null)
                }
            } catch (e: Exception) {
                done = false
            } catch (oe: OutOfMemoryError) {
                done = false
                System.gc()
            }
            if (!done) {
                // The two-argument delete exists only from Android R, so on Q a failed row is left
                // for the system to expire.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    resolver.delete(item, null)
                }
                null
            } else {
                item
            }
        }
    }

    fun getSavePath(context: Context): String {
        // From Q on this yields a relative path such as Movies/AppName for MediaStore; older
        // versions get an absolute directory path.
        val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Environment.DIRECTORY_MOVIES
            } else {
                Environment.getExternalStorageDirectory().absolutePath
            }
        return "$path${File.separator}${context.getString(R.string.app_name)}"
    }
}
