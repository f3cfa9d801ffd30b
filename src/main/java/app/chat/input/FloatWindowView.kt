/*
 * Moves the floating icon from raw touch events by editing its WindowManager.LayoutParams, and
 * snaps it to a side when the finger lifts. ShowWindowAction sets the dragging flag and
 * HideWindowAction clears it, so the flag is true while the icon is fully shown, and only then
 * does it follow the finger. After each gesture that leaves it shown, a hide is queued on the main
 * handler, and the next touch-down cancels it.
 */
package app.chat.input

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import app.chat.support.AnalyticsTracker
import com.alvatra.keyboard.Util.KeyboardUtils
import com.lansalix.ai.chat.AiChatApplication

/**
 * 该类的职责是：悬浮图标，可拖动、松手后贴边，并在空闲一段时间后半隐藏
 */
@SuppressLint("ClickableViewAccessibility")
class FloatWindowView(
    application: AiChatApplication,
    val windowManager: WindowManager?
) : AppCompatImageView(application) {

    private var touchX: Float = 0.0f
    private var touchY: Float = 0.0f
    /**
     * Counts MOVE events since the last DOWN; up to 7 makes the gesture a tap.
     */
    private var moveCount: Int = 0
    var expandedWidth: Int = 0
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val showAction: () -> Unit = ShowWindowAction(this)
    private val hideAction: () -> Unit = HideWindowAction(this)
    private val hideDelayMillis: Long = 3000L
    var dragging: Boolean = false

    init {
        setImageResource(2131231854)
        setOnTouchListener(FloatWindowTouchListener())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The view must have been added through WindowManager, or this cast fails.
        val layoutParams = layoutParams as WindowManager.LayoutParams
        when (event.action) {
            0 -> {
                touchX = event.rawX
                touchY = event.rawY
                moveCount = 0
                handler.removeCallbacksAndMessages(null)
            }
            2 -> {
                if (this.dragging) {
                    layoutParams.gravity = 0
                    // The position shifts by the finger's movement since the last event: x 100,
                    // touchX 500 and rawX 520 give x 120.
                    layoutParams.x = (event.rawX + layoutParams.x - touchX).toInt()
                    layoutParams.y = (event.rawY + layoutParams.y - touchY).toInt()
                    touchX = event.rawX
                    touchY = event.rawY
                    windowManager?.updateViewLayout(this, layoutParams)
                    moveCount++
                }
            }
            1, 3 -> {
                // A tap on a shown icon only logs and requeues the hide, skipping the snap; a tap
                // on a half-hidden icon shows it and continues.
                if (moveCount <= 7) {
                    if (this.dragging) {
                        AnalyticsTracker.onFloatIconClick()
                        handler.postDelayed({ hideAction() }, hideDelayMillis)
                        return super.onTouchEvent(event)
                    } else {
                        showAction()
                    }
                }
                val screenWidth = KeyboardUtils.getScreenWidth(context)
                // The sign of x picks the side: on a 1080-pixel screen, x -120 becomes -540 and x
                // 300 becomes 540.
                if (layoutParams.x < 0) {
                    layoutParams.x = (0 - screenWidth) / 2
                } else {
                    layoutParams.x = screenWidth / 2
                }
                windowManager?.updateViewLayout(this, layoutParams)
                if (this.dragging) {
                    handler.postDelayed({ hideAction() }, hideDelayMillis)
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
