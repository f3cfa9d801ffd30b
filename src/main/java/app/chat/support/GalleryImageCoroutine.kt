/*
 * Copies a picked content Uri into a local file, falling back to copyImage when DocumentImporter
 * throws. It then rotates the file by its EXIF data and passes it to the callback only if the file
 * exists. Any failure is swallowed by runCatching, including one from the callback.
 */
package app.chat.support

import android.app.Activity
import android.net.Uri
import documents.DocumentImporter
import images.copyImage
import support.rotateByExif
import java.io.File

class GalleryImageCoroutine(
    private val activity: Activity,
    private val uri: Uri,
    private val callback: suspend (File) -> Unit
) {
    suspend operator fun invoke() {
        runCatching {
            val file = try {
                DocumentImporter.copyDocument(activity, uri)
            } catch (e: Exception) {
                copyImage(uri)
            }
            file.rotateByExif()
            if (file.exists()) callback(file)
        }
    }
}
