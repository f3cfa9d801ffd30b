/*
 * Turns a granted screen capture result into a MediaProjection stored on FloatIconManager. Half a
 * second later it simulates a click on the float menu view through that view's main handler.
 */
package app.ui.callbacks2

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import com.lansalix.ai.chat.ui.activity.ScreenCapturePermissionActivity
import app.chat.support.FloatIconManager

/**
 * Runnable：
 * 通过 MediaProjectionManager 获取 MediaProjection 并保存到 [FloatIconManager]，
 * 随后延迟 500ms 在浮窗视图上执行后续操作。
 *
 * @param resultCode  屏幕捕获授权的结果码
 * @param data        屏幕捕获授权返回的 [Intent]
 *
 * @see FloatIconManager
 */
class MediaProjectionStarter(
    private val activity: ScreenCapturePermissionActivity,
    private val resultCode: Int,
    private val data: Intent
) : Runnable {

    override fun run() {
        val mpManager = activity.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        // getMediaProjection returns null when the result was not a grant, and that value is
        // stored as it is.
        FloatIconManager.mediaProjection = mpManager.getMediaProjection(resultCode, data)
        val menuView = FloatIconManager.menuView
        // The click runs 500 ms later on the menu view's mainHandler, always after the projection
        // has been stored.
        menuView.mainHandler.postDelayed({ menuView.performClick() }, 500L)
    }
}
