/*
 * Copies a picked image's content Uri into the app's cache ("images" folder, named by the current
 * time) and returns the file: the fallback of GalleryImageCoroutine when DocumentImporter cannot
 * name the document. A Uri whose stream cannot be opened leaves no file (the caller checks that
 * the file exists).
 */
package images

import android.net.Uri
import com.lansalix.ai.chat.AiChatApplication
import documents.DocumentImporter
import java.io.File

fun copyImage(uri: Uri): File {
    val context = AiChatApplication.instance
    val dir = File(context.cacheDir, "images")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    val file = File(dir, "${System.currentTimeMillis()}.jpg")
    DocumentImporter.copyUriToFile(context.contentResolver, uri, file)
    return file
}
