/*
 * Decodes the image at path and writes it to the gallery in the given format. Only when a Uri
 * comes back does it switch to Main to show a success toast and request a review.
 */
package com.lansalix.ai.chat.ui.dorratra.result

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lansalix.ai.chat.assistant.robot.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.chat.support.ImageFileUtils
import app.chat.support.ReviewPrompter
import app.chat.support.ToastUtils

class SavePicToGalleryCoroutine(
    private val path: String,
    private val activity: LogoResultActivity,
    private val format: Bitmap.CompressFormat
) {
    suspend operator fun invoke() {
        try {
            // Decoding and saving run on the caller's dispatcher, because only the success
            // feedback switches context.
            val bitmap = BitmapFactory.decodeFile(path)
            val uri = ImageFileUtils.saveBitmapToGallery(activity.selfActivity, bitmap, format)
            if (uri != null) {
                withContext(Dispatchers.Main) {
                    val context = activity.selfActivity
                    ToastUtils.showToastResource(context, R.string.saved_successfully, 0)
                    ReviewPrompter.requestReview(context)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed save is silently ignored
        } catch (e: OutOfMemoryError) {
            // OutOfMemoryError is an Error, not an Exception, so it needs its own catch; here a
            // collection is requested and nothing is shown.
            System.gc()
        }
    }
}
