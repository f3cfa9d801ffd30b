/*
 * Switches one app-wide overlay between a small floating icon and a full-width menu panel, both
 * attached to the system WindowManager through the application context. refreshFloatView passes
 * the icon's current x and y to MMKV under keyX and keyY, detaches the icon and attaches the menu.
 * removeFloatView detaches the menu and calls addFloatView, which re-attaches the icon at
 * coordinates read back from MMKV under the same keys. Every window call sits in runCatching, so
 * removing a detached view or adding an attached one is swallowed rather than thrown.
 * startFloatService launches FloatWindowService.
 */
package app.chat.support

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.media.projection.MediaProjection
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import display.DisplayUtils
import app.chat.floatwindow.FloatWindowBlockView
import app.chat.floatwindow.FloatingWindowView
import app.chat.floatwindow.InitAdsTask
import app.chat.floatwindow.ScheduledCancelTask
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.service.FloatWindowService
import com.tencent.mmkv.MMKV

object FloatIconManager {
    const val keyX = "KEY_PRE_FLOAT_ICON_X"
    const val keyY = "KEY_PRE_FLOAT_ICON_Y"

    /**
     * Both views are built once, when the object is first touched, and reused for every attach, so
     * each must be removed before it is added again.
     */
    val windowManager: WindowManager =
        AiChatApplication.getInstance().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val floatView: FloatingWindowView =
        FloatingWindowView(AiChatApplication.getInstance(), windowManager)
    val menuView: FloatWindowBlockView =
        FloatWindowBlockView(AiChatApplication.getInstance())
    @JvmField
    var mediaProjection: MediaProjection? = null

    @JvmStatic
    fun removeFloatView() {
        kotlin.runCatching {
            windowManager.removeView(menuView)
        }
        addFloatView()
    }

    @JvmStatic
    fun refreshFloatView() {
        MMKV.j().l((FloatIconManager.floatView.layoutParams as WindowManager.LayoutParams).x, keyX)
        MMKV.j().l((FloatIconManager.floatView.layoutParams as WindowManager.LayoutParams).y, keyY)
        kotlin.runCatching {
            // Pending hide callbacks are cleared before the icon is detached, so none of them runs
            // against a window that is no longer attached.
            floatView.hiddenTaskHandler.removeCallbacksAndMessages(null)
            windowManager.removeView(floatView)
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the menu spans the full width.
        // FLAG_NOT_TOUCH_MODAL lets touches outside the panel reach the windows behind it.
        val params = WindowManager.LayoutParams(
            -1, -2,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT
        )
        params.horizontalMargin = 20.0f
        // Gravity.TOP pins the panel to the top edge of the screen.
        params.gravity = Gravity.TOP
        kotlin.runCatching {
            windowManager.addView(menuView,params)
        }
        kotlin.runCatching {
            // initView runs only after addView, so the menu is already attached when it sets
            // itself up.
            menuView.initView()
        }
    }

    @JvmStatic
    fun startFloatService() {
        MMKV.j().n("key_is_float_window_enabled", true)
        val intent = Intent(
            AiChatApplication.getInstance(),
            FloatWindowService::class.java
        )
        // On API 26 and later, a background app must use startForegroundService, and the service
        // must then promote itself to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AiChatApplication.getInstance().startForegroundService(intent)
        } else {
            AiChatApplication.getInstance().startService(intent)
        }
    }

    fun addFloatView() {
        // FLAG_NOT_FOCUSABLE keeps the icon from taking key input away from the app underneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        val y = MMKV.j().e(-1, keyY)//初始位置在上次移动的地方
        val x = (MMKV.j().e(-1, keyX))
        // If either stored coordinate is -1, the icon falls back to the top of the screen at half
        // its width. For example, a 1080-pixel-wide screen gives x 540 and y 0.
        if (x == -1 || y == -1) {
            params.x = DisplayUtils.getScreenWidth(AiChatApplication.getInstance()) / 2
            params.y = 0
        } else {
            params.x = x
            params.y = y
        }
        kotlin.runCatching {
            windowManager.addView(floatView, params)
            floatView.run {
                // When the window is not peeking yet, autoHideTask slides it partway out (which sets
                // isDragging). Then ScheduledCancelTask over hideTask is posted after delayMillis on
                // hiddenTaskHandler, the same handler that refreshFloatView clears.
                if (!isDragging) autoHideTask.invoke()
                post(InitAdsTask(this))
                if (isDragging) hiddenTaskHandler.postDelayed(ScheduledCancelTask(hideTask, 0),  floatView.delayMillis)
            }
        }
    }
}
