/*
 * Touch listener that reports a swipe (a fling in any direction) on the view it is set on; the chat
 * screen puts it on the guide content, where a swipe closes the guide.
 */
package utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class SwipeTouchListener(context: Context) : View.OnTouchListener {

    /** Called once for each swipe. */
    var onSwipe: (() -> Unit)? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true for the down event lets the detector see the rest of the gesture.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            onSwipe?.invoke()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
