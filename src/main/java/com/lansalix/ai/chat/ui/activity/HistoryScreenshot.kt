/*
 * The long screenshot the history screen shares (HistoryActivity.shareChat): the whole list drawn
 * page by page into one bitmap, as the plant result screen's share does it. The list is scrolled to
 * the top, the capture is posted for after that scroll, and the list goes back to where the user
 * was once the pages are joined. Null when the capture fails.
 */
package com.lansalix.ai.chat.ui.activity

import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import app.chat.support.ScreenshotUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

suspend fun ScreenshotUtils.captureLongScreenshot(recyclerView: RecyclerView): Bitmap? =
    suspendCancellableCoroutine { continuation ->
        val task = ScreenshotUtils.LongScreenshotCapture(
            recyclerView.computeVerticalScrollOffset(),
            0,
            recyclerView,
            recyclerView.width,
        ) { bitmap, _ ->
            if (continuation.isActive) {
                continuation.resume(bitmap)
            }
        }
        try {
            recyclerView.scrollToPosition(0)
            recyclerView.post(task.startTask)
        } catch (e: Throwable) {
            recyclerView.removeOnScrollListener(task.scrollListener)
            task.callback.invoke(null, e)
        }
    }
