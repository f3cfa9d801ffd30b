/*
 * Saves the scanned bitmap as "math_scan.jpeg" under "pic", returns its path with a math flag
 * through RESULT_OK, and closes the screen.
 */
package app.ui.callbacks2

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import app.chat.support.ImageFileUtils
import app.chat.support.getOrCreateFile
import com.lansalix.ai.chat.ui.activity.MathScanActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun saveMathScanBitmap(activity: MathScanActivity, bitmap: Bitmap) {
    val newFile = getOrCreateFile(activity.selfActivity, "math_scan.jpeg", "pic")
    ImageFileUtils.saveBitmapToFile(bitmap, newFile)
    val data = Intent()
    data.putExtra("key_data", newFile.absolutePath)
    data.putExtra("key_is_math", true)
    // The bitmap is recycled only after it has been written, so callers must not use it
    // afterwards.
    bitmap.recycle()
    activity.setResult(RESULT_OK, data)
    activity.finish()
}

/**
 * The save as the block MathScanClickListener launches on the IO dispatcher (with
 * RecognitionErrorHandler in its context).
 */
class SaveMathScanBitmapContinuation(
    private val activity: MathScanActivity,
    private val bitmap: Bitmap,
    // The decompiled call passes the lambda's completion (null for a new block); unused.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveMathScanBitmap(activity, bitmap)
    }
}
