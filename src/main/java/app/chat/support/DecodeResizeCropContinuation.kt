/*
 * Decodes image bytes, crops the bitmap with cropToSquare, and scales the result to a square no
 * wider than 1600 pixels; bytes that fail to decode give null.
 */
package app.chat.support

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class DecodeResizeCropContinuation(private val imageBytes: ByteArray) {
    fun decode(): Bitmap? {
        val bitmap = BitmapFactory.decodeByteArray(this.imageBytes, 0, this.imageBytes.size) ?: return null
        val cropped = bitmap.cropToSquare()
        // A 3000-wide crop becomes 1600 by 1600, and a 900-wide crop becomes 900 by 900.
        val side = minOf(1600, cropped.width)
        return Bitmap.createScaledBitmap(cropped, side, side, true)
    }
}

/** The centre square of the bitmap (ImageUtilsKt.cropToSquare). */
private fun Bitmap.cropToSquare(): Bitmap = app.chat.support.cropToSquare(this)

/** Decodes, crops to the centre square and scales the image bytes (see DecodeResizeCropContinuation); null when they do not decode. */
fun decodeResizeCrop(imageBytes: ByteArray): Bitmap? = DecodeResizeCropContinuation(imageBytes).decode()
