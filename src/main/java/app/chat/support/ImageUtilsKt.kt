/*
 * Bitmap and size helpers: a centered square crop and a file-size formatter.
 */
package app.chat.support

import android.graphics.Bitmap
import kotlin.math.ln
import kotlin.math.pow

fun cropToSquare(bitmap: Bitmap): Bitmap {
    // The shorter side sets the square's size and the offsets center it; a 400×300 bitmap gives
    // size 300 at x = 50, y = 0.
    val size = Math.min(bitmap.width, bitmap.height)
    val x = (bitmap.width - size) / 2
    val y = (bitmap.height - size) / 2
    return Bitmap.createBitmap(bitmap, x, y, size, size)
}

fun formatFileSize(bytes: Int): String {
    if (bytes <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB")
    // digitGroup is the floor of log base 1024 of bytes, so 1536 gives group 1 and "1.5 KB".
    // Int.MAX_VALUE is below 1024^4, so the unit index never passes GB.
    val digitGroup = (ln(bytes.toDouble()) / ln(1024.0)).toInt()
    val size = bytes / 1024.0.pow(digitGroup.toDouble())
    return String.format("%.1f %s", size, units[digitGroup])
}
