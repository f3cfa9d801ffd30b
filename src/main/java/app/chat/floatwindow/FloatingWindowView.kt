/*
 * Shows a floating logo icon in a window managed through the given WindowManager and moves it with
 * touch. A down event records the pointer and cancels pending delayed work. While dragging is
 * true, move events shift the window by the pointer delta. On up or cancel, a short gesture is
 * treated as a tap. Otherwise the window is pinned to a fixed left or right x, and
 * SnapToEdgeAction is scheduled after 3 seconds. That action reads dragging and hiddenWidth and
 * clears dragging itself, so those fields are shared state between the two classes.
 */
package app.chat.floatwindow

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import app.callbacks.PeekScrollAction
import app.chat.support.FloatIconManager
import display.DisplayUtils
import chatui.RunnableAction
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R

@SuppressLint("ClickableViewAccessibility")
class FloatingWindowView(
    application: AiChatApplication,
    val windowManager: WindowManager?,
) : AppCompatImageView(application) {
    /**
     * These hold the last raw pointer position and are refreshed on every applied move, so each
     * move adds only the delta since the previous event.
     */
    var touchDownX: Float = 0f
    var touchDownY: Float = 0f
    /**
     * Counts move events applied while dragging; 7 or fewer by release is treated as a tap.
     */
    var moveCount: Int = 0
    var dragging = false
    val isDragging: Boolean get() = dragging
    val hiddenTaskHandler = Handler(Looper.getMainLooper())
    @JvmField
    var hiddenWidth = 0
    /**
     * Invoked on a short tap when no drag is active.
     */
    val autoHideTask = PeekScrollAction(this, 1)
    val hideTask = SnapToEdgeAction(this)
    val delayMillis = 3000L

    // ---- 初始化 ----
    init {
        setImageResource(R.drawable.logo_floating_window)
        setOnTouchListener(TouchBlockListener())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val layoutParams = layoutParams as WindowManager.LayoutParams
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.rawX
                touchDownY = event.rawY
                moveCount = 0
                // Clears every pending callback on this handler, including a queued snap, so a new
                // touch keeps the icon from tucking away mid-gesture.
                hiddenTaskHandler.removeCallbacksAndMessages(null)
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    layoutParams.gravity = Gravity.NO_GRAVITY
                    // Example: x 100, previous rawX 300 and current rawX 310 give a new x of 110.
                    layoutParams.x = (event.rawX + layoutParams.x - touchDownX).toInt()
                    layoutParams.y = (event.rawY + layoutParams.y - touchDownY).toInt()
                    touchDownX = event.rawX
                    touchDownY = event.rawY
                    windowManager?.updateViewLayout(this@FloatingWindowView, layoutParams)
                    moveCount++
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // A tap while dragging refreshes the float view and returns early, skipping the
                // edge pinning below. A tap while not dragging runs autoHideTask and then falls
                // through to the pinning.
                if (moveCount <= 7) {
                    if (dragging) {
                        FloatIconManager.refreshFloatView()
                        return super.onTouchEvent(event)
                    } else {
                        autoHideTask.invoke()
                    }
                }
                val deviceWidth = DisplayUtils.getScreenWidth(context)
                if (layoutParams.x < 0) {
                    // Example: a screen width of 1080 sets x to -540 on the left or 540 on the
                    // right.
                    layoutParams.x = (0 - deviceWidth) / 2
                } else {
                    layoutParams.x = deviceWidth / 2
                }
                windowManager?.updateViewLayout(this@FloatingWindowView, layoutParams)
                if (dragging) {
                    // The snap is queued only while dragging is still true; SnapToEdgeAction
                    // checks the flag again when it runs.
                    hiddenTaskHandler.postDelayed(RunnableAction(hideTask, 1), delayMillis)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        /** The icon's resting state: not being dragged. */
        const val STATE_IDLE = 0
    }
}
