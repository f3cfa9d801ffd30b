package tasks

import android.os.Handler
import android.os.Looper
import app.chat.floatwindow.BitmapResultCallback
import app.chat.floatwindow.FloatWindowBlockView
import app.chat.support.DelayedInitRunnable
import app.chat.support.ScreenCapture

/**
 * The rest of the float window's hide before a screen capture (kind 1, the one the window posts
 * 200 ms after removing itself, so the capture does not show it): the captured frame goes back to
 * the window through BitmapResultCallback, and the capture starts on a new main-thread handler,
 * which sets up the virtual display and then reads a frame from it.
 */
class HideFloatWindowTask(private val view: FloatWindowBlockView, private val kind: Int) : Runnable {

    override fun run() {
        if (kind != 1) return
        ScreenCapture.retryCount = 0
        ScreenCapture.frameCallback = BitmapResultCallback(view)
        val handler = Handler(Looper.getMainLooper())
        ScreenCapture.handler = handler
        handler.post(DelayedInitRunnable())
    }
}
