/*
 * Tells an optional callback when a touch gesture on the banner starts and ends, without consuming
 * or altering the events.
 */
package com.lansalix.ai.chat.ui.discover

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class DiscoverBannerLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var onTouchingChanged: ((Boolean) -> Unit)? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                onTouchingChanged?.invoke(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                onTouchingChanged?.invoke(false)
            }
        }
        // Events still reach the children; moves and extra pointers never change the reported
        // state.
        return super.dispatchTouchEvent(event)
    }
}
