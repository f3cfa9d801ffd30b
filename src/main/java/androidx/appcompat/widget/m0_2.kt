/*
 * The minifier's merged Runnable class of the app (target plus kind). The kinds its callers build:
 *   25 - another version's text input dialog (posted 100 ms after its view is made: focuses the
 *        text field and opens the soft keyboard); it stands in m0_2OtherVersionKinds.kt.
 *   27 - ScreenshotUtils.LongScreenshotCapture.startTask, posted once the list has been scrolled to
 *        the top: the visible page becomes page 0, then the scroll listener takes one page per
 *        scroll step until the list cannot scroll further and the pages are joined.
 */
package androidx.appcompat.widget

import android.graphics.Canvas
import app.chat.support.ScreenshotUtils

class m0_2(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val capture = target as ScreenshotUtils.LongScreenshotCapture
                val recyclerView = capture.recyclerView
                try {
                    recyclerView.addOnScrollListener(capture.scrollListener)
                    // The first page is the whole visible area; later pages are the strips each
                    // scroll reveals (ScrollCaptureListener).
                    val page = ScreenshotUtils.createArgbBitmap(capture.width, recyclerView.computeVerticalScrollExtent())
                    recyclerView.draw(Canvas(page))
                    capture.cache.put(capture.pageIndex.toString(), page)
                    capture.heightSoFar += page.height
                    capture.pageIndex++
                    if (recyclerView.canScrollVertically(1)) {
                        recyclerView.scrollBy(0, capture.scrollDistance)
                    } else {
                        capture.finishCapture()
                    }
                } catch (t: Throwable) {
                    recyclerView.removeOnScrollListener(capture.scrollListener)
                    capture.callback(null, t)
                }
            }
        }
    }
}
