package support

import android.os.SystemClock
import app.chat.support.PageLeaveTracker

/**
 * Times one visit of a page for the page_leave event. track starts the visit when the page view
 * has been reported; finish sends page_leave with the page id and the time spent in milliseconds.
 * A finish without a started visit sends nothing.
 */
class AnalyticsTracker {
    private var pageId: String? = null
    private var startMs = 0L

    fun track(pageId: String) {
        this.pageId = pageId
        startMs = SystemClock.elapsedRealtime()
    }

    fun finish() {
        val id = pageId ?: return
        pageId = null
        val durationMs = (SystemClock.elapsedRealtime() - startMs).coerceAtLeast(0L)
        PageLeaveTracker().invoke(mapOf("page_id" to id, "duration_ms" to durationMs))
    }
}
