/*
 * Decodes an image file and writes it as a one-page PDF to a content URI chosen by the caller. On
 * success it switches to the main thread to show a toast and ask for a review. Any exception is
 * printed and swallowed, so callers get no error signal.
 */
package app.dorratra

import android.graphics.BitmapFactory
import android.graphics.pdf.PdfDocument
import android.net.Uri
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.dorratra.result.LogoResultActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat.support.ReviewPrompter
import app.chat.support.ToastUtils

suspend fun savePdfJob(
    imagePath: String,
    activity: LogoResultActivity,
    uri: Uri
) {
    try {
        val mapBitmap = BitmapFactory.decodeFile(imagePath)
        // An undecodable file makes decodeFile return null, which ends the job silently with no
        // toast.
        val destinationBitmap =
            mapBitmap ?: return

        val doc = PdfDocument()
        // The page matches the bitmap in pixels, so a 512x512 image gives a 512x512 page numbered
        // 1.
        val pageInfo = PdfDocument.PageInfo.Builder(
            destinationBitmap.width,
            destinationBitmap.height,
            1
        ).create()
        val page = doc.startPage(pageInfo)
        page.canvas.drawBitmap(destinationBitmap, 0f, 0f, null)
        doc.finishPage(page)

        try {
            val fileoutputstream =
                activity.contentResolver.openOutputStream(uri) ?: return
            fileoutputstream.use { doc.writeTo(it) }
        } finally {
            doc.close()
        }

        // The toast and review prompt touch UI, so they must run on the main dispatcher.
        withContext(Dispatchers.Main) {
            ToastUtils.toastShortLong(
                activity.selfActivity,
                R.string.saved_successfully,
                1
            )

            ReviewPrompter.requestReview(activity.selfActivity)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
