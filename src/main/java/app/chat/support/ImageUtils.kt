/*
 * Prepares a camera capture for sending: turned upright by its EXIF orientation, then scaled and
 * re-encoded within the upload limit (ImageFileUtils does both, in place).
 */
package app.chat.support

import java.io.File

object ImageUtils {

    fun processImage(file: File) {
        ImageFileUtils.rotateByExif(file)
        ImageFileUtils.resizeAndCompress(file)
    }
}
