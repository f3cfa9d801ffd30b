/*
 * Reports each new touch gesture on a RecyclerView through onTouchDown.
 */
package aid.resultchat

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class TouchDownListener(private val onTouchDown: () -> Unit) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent,
    ): Boolean {
        // Only the first finger going down fires the callback. Returning false lets the list
        // handle every event as usual.
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            onTouchDown()
        }
        return false
    }
}
