/*
 * A copied photo is turned upright by its EXIF orientation (the chat's gallery import,
 * CopyPhotosToCacheCoroutine): ImageFileUtils.rotateByExif does it.
 */
package support

import app.chat.support.ImageFileUtils
import java.io.File

fun File.rotateByExif() = ImageFileUtils.rotateByExif(this)
