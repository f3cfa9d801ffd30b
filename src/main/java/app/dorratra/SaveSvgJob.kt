/*
 * Saves an image as SVG by embedding its bytes, base64-encoded, in a data URI inside one image
 * element. The SVG width, height and viewBox all equal the bitmap's pixel size, so the picture
 * fills the canvas at 1:1. The text is written to the caller's URI, then a toast and a review
 * prompt run on the main thread. Failures are dropped without notice.
 */
package app.dorratra

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat.support.ReviewPrompter
import app.chat.support.ToastUtils
import java.io.ByteArrayOutputStream

suspend fun saveSvgJob(
    imagePath: String,
    activity: LogoResultActivity,
    uri: Uri
) {
    try {
        // A null bitmap makes compress throw, which the catch absorbs, so nothing is written.
        val mapBitmap = BitmapFactory.decodeFile(imagePath)
        val out = ByteArrayOutputStream()
        mapBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        val imageByteArray = out.toByteArray()
        // NO_WRAP keeps the encoded string on one line, so no line breaks end up inside the href
        // attribute.
        val encodeBase64EdImageString = Base64.encodeToString(imageByteArray, Base64.NO_WRAP)

        // trimIndent strips the shared leading spaces so the markup starts at column zero.
        val content = """
        <svg xmlns="http://www.w3.org/2000/svg"
        xmlns:xlink="http://www.w3.org/1999/xlink"
        width="${mapBitmap.width}"
        height="${mapBitmap.height}"
        viewBox="0 0 ${mapBitmap.width} ${mapBitmap.height}">
        <image width="${mapBitmap.width}"
        height="${mapBitmap.height}"
        xlink:href="data:image/png;base64,${encodeBase64EdImageString}"/>
        </svg>
        """.trimIndent()

        var inputStream = activity.contentResolver.openOutputStream(uri) ?: return

        // Kotlin's toByteArray encodes the text as UTF-8.
        inputStream.use { it.write(content.toByteArray()) }

        withContext(Dispatchers.Main) {
            ToastUtils.toastShortLong(
                activity.selfActivity,
                R.string.saved_successfully,
                1
            )

            ReviewPrompter.requestReview(activity.selfActivity)
        }
    } catch (e: Exception) {
        // Save failures are ignored
    }
}
