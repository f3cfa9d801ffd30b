/*
 * Decodes an image path with Coil into a software bitmap of a requested size, off the main thread.
 * Every result after the argument check reaches the callback on the main thread. Load errors, and
 * any exception thrown in the coroutine, end in onFailure. The session id is made once per
 * ViewModel instance.
 */
package com.lansalix.ai.chat.ui.ape.crop

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.support.ChatTurnHelper
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CropViewModel : ViewModel() {
    /**
     * This is created once when the ViewModel is constructed, so it lasts as long as the ViewModel
     * and survives configuration changes.
     */
    val sessionId = ChatTurnHelper.newSessionId()

    val mainDispatcher = Dispatchers.Main
    val ioDispatcher = Dispatchers.IO

    fun loadBitmap(
        activity: BaseComposeActivity,
        imagePath: String?,
        wh: IntArray?,
        callback: LoadCallback
    ) {
        // wh holds the width at index 0 and the height at index 1, and any extra entries are
        // ignored. This failure is reported at once on the caller's thread, not through the main
        // dispatcher.
        if (wh == null || wh.size < 2) {
            callback.onFailure(IllegalArgumentException("wah is invalid"))
            return
        }
        // Failures are reported back on the main thread
        val exceptionHandler = CoroutineExceptionHandler { _, th ->
            viewModelScope.launch(mainDispatcher) {
                callback.onFailure(th)
            }
        }
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            // Each call builds its own ImageLoader.
            val loader = ImageLoader.Builder(activity).build()
            // Disabling hardware bitmaps makes the result a software bitmap whose pixels can be
            // read. For example, wh = [720, 1280] asks Coil for a 720x1280 target size.
            val request =
                ImageRequest.Builder(activity)
                    .data(imagePath)
                    .size(wh[0], wh[1])
                    .allowHardware(false).build()
            val result = loader.execute(request)
            // Coil reports a failed load as an ErrorResult rather than throwing, so it is handled
            // here, and the early return skips the success path.
            if (result is ErrorResult) {
                withContext(mainDispatcher) {
                    callback.onFailure(result.throwable)
                }
                return@launch
            }
            // If the drawable is not a BitmapDrawable, the cast throws, and the exception handler
            // passes the error to onFailure.
            val bitmap = (result.drawable as BitmapDrawable).bitmap
            withContext(mainDispatcher) {
                callback.onLoaded(bitmap)
            }
        }
    }

    interface LoadCallback {
        fun onLoaded(bitmap: Bitmap)

        fun onFailure(th: Throwable)
    }
}
