/*
 * Runs one of two UI tasks when it is later executed: finishing a screen-capture permission grant,
 * or centering a list item. Each constructor fixes kind and packs its arguments into target, code
 * and data, whose meanings depend on kind. Because run casts these fields back according to kind,
 * each instance can only carry the argument types its own constructor accepts.
 */
package app.ui.handlers

import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.support.AnalyticsTracker
import com.lansalix.ai.chat.ui.activity.ScreenCapturePermissionActivity
import com.lansalix.ai.chat.utils.CenterLinearLayoutManager

/**
 * `Runnable` shared by two deferred tasks.
 * [kind] selects which task [run] performs.
 */
class DeferredTaskRunnable : Runnable {
    val kind: Int
    val target: Any
    val code: Int
    val data: Any

    constructor(activity: ScreenCapturePermissionActivity, resultCode: Int, data: Intent) {
        this.kind = 0
        this.target = activity
        this.code = resultCode
        this.data = data
    }

    constructor(layoutManager: CenterLinearLayoutManager, recyclerView: RecyclerView, itemPosition: Int) {
        this.kind = 1
        this.target = layoutManager
        this.data = recyclerView
        this.code = itemPosition
    }

    override fun run() {
        val resultCode = code
        val data = data
        when (kind) {
            0 -> {
                val activity = target as ScreenCapturePermissionActivity
                @Suppress("NAME_SHADOWING")
                val data = data as Intent
                val mediaProjectionManager = activity.getSystemService("media_projection") as MediaProjectionManager
                // Creates the projection from the permission result code and Intent and stores it
                // in the shared AnalyticsTracker field before the follow-up task is posted.
                AnalyticsTracker.mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data)
                val floatingView = AnalyticsTracker.floatingView
                // Runs the floating view's follow-up task (selector 21) half a second later.
                floatingView.uiHandler.postDelayed(androidx.camera.core.processing.i(floatingView, 21), 500L)
            }
            else -> {
                // Passes the RecyclerView and the stored position to the layout manager's
                // scrollToCenter.
                val recyclerView = data as RecyclerView
                (target as CenterLinearLayoutManager).scrollToCenter(recyclerView, resultCode)
            }
        }
    }
}
