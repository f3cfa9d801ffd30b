/*
 * Decodes image bytes, crops the result to a square and re-encodes it as JPEG at quality 85; bytes
 * that cannot be decoded yield null.
 */
package app.chat.support

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/**
 * Convert PNG bytes to JPEG.
 */
internal fun convertPngToJpeg(bytes: ByteArray): ByteArray? {
    val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
    val cropped = cropToSquare(decoded)
    val output = java.io.ByteArrayOutputStream()
    cropped.compress(Bitmap.CompressFormat.JPEG, 85, output)
    return output.toByteArray()
}
