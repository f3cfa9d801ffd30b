/*
 * Takes one strip of a long screenshot on each scroll event and starts the next scroll step,
 * handing off to finishCapture at the end of the list.
 */
package app.chat.support

import android.graphics.Canvas
import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动截屏回调监听
 *
 */
class ScrollCaptureListener(
    private val capture: ScreenshotUtils.LongScreenshotCapture
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        capture.run {
            val width = width
            val recyclerView = this.recyclerView
            try {
                val bitmap = ScreenshotUtils.createArgbBitmap(width, recyclerView.computeVerticalScrollExtent())
                recyclerView.draw(Canvas(bitmap))
                // A dy of zero or less, as in RecyclerView's onScrolled(0, 0) after layout, makes
                // createBitmap throw and ends the capture in the catch.
                val bitmap0 = ScreenshotUtils.createArgbBitmap(width, dy)
                val canvas = Canvas(bitmap0)
                // Only the bottom dy rows are new content: a 1500 px viewport scrolled by 500
                // copies rows 1000–1500 into a 500 px strip.
                val src = Rect(0, (bitmap.height - dy), bitmap.width, bitmap.height)
                val dest = Rect(0, (bitmap0.height - bitmap0.height), bitmap0.width, bitmap0.height)
                canvas.drawBitmap(bitmap, src, dest, paint)
                cache.put(pageIndex.toString(), bitmap0)
                heightSoFar += dy
                pageIndex++
                if (recyclerView.canScrollVertically(1)) {
                    recyclerView.scrollBy(0, scrollDistance)
                } else {
                    finishCapture()
                }
            } catch (t: Throwable) {
                recyclerView.removeOnScrollListener(capture.scrollListener)
                callback(null, t)
            }
        }
    }
}
