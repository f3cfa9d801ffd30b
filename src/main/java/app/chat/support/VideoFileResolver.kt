/*
 * Turns a non-empty path string into a File; an empty one gives null or, when throwIfEmpty is set,
 * an IllegalArgumentException.
 */
package app.chat.support

import java.io.File

class VideoFileResolver(
    private val fileUrl: String,
    private val throwIfEmpty: Boolean
) {
    fun resolve(): File? {
        if (fileUrl.isNotEmpty()) {
            return File(fileUrl)
        }
        if (throwIfEmpty) {
            throw IllegalArgumentException("file url is empty")
        } else {
            return null
        }
    }
}
