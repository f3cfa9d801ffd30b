/*
 * Turns the frame ScreenCapture read from its virtual display into a bitmap off the main thread and
 * hands it to ScreenCapture.frameCallback: the bitmap with true, or null with false when the frame
 * could not be read (as ScreenCapture's own failures report). The RGBA rows of the frame can be
 * padded past the screen width, so the bitmap is made from the padded rows and cut to the frame's
 * size. The frame is closed either way.
 */
package app.chat.support

import android.graphics.Bitmap
import android.media.Image
import android.os.AsyncTask

@Suppress("DEPRECATION")
class ImageProcessingTask : AsyncTask<Image, Unit, Bitmap?>() {

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: Image): Bitmap? {
        val image = params.firstOrNull() ?: return null
        return try {
            val plane = image.planes[0]
            val pixelStride = plane.pixelStride
            val rowPadding = plane.rowStride - pixelStride * image.width
            val padded = Bitmap.createBitmap(
                image.width + rowPadding / pixelStride,
                image.height,
                Bitmap.Config.ARGB_8888
            )
            padded.copyPixelsFromBuffer(plane.buffer)
            if (padded.width == image.width) {
                padded
            } else {
                Bitmap.createBitmap(padded, 0, 0, image.width, image.height).also { padded.recycle() }
            }
        } catch (e: Exception) {
            null
        } finally {
            image.close()
        }
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(result: Bitmap?) {
        ScreenCapture.frameCallback?.invoke(result, result != null)
    }
}
