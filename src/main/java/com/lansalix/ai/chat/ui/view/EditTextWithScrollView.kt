/*
 * Decides on each move event whether the scrolling parent may take the gesture. The field keeps
 * the touch while its own text can still scroll in the drag direction and lets the parent
 * intercept at the edge.
 */
package com.lansalix.ai.chat.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.EditText

/**
 * EditText cannot scroll properly with nested ScrollView
 */
class EditTextWithScrollView @JvmOverloads constructor(
  context: Context?, attrs: AttributeSet? = null,
) : EditText(context, attrs) {
  // This variable records the Y coordinate where the touch went down
  var oldY = 0f
  
  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {
      // Press down to record coordinates
      MotionEvent.ACTION_DOWN -> {
        // oldY is set only on down, so every later dy is measured from the press point, not from
        // the previous move.
        oldY = event.y
      }
      
      MotionEvent.ACTION_MOVE -> {
        // Between the two ends, the field keeps the gesture in either direction.
        if (canScrollVertically(1) && canScrollVertically(-1)) {
          parent.requestDisallowInterceptTouchEvent(true)
        } else {
          // Record the new coordinate after moving and do a subtraction with the old coordinate
          var newY = event.y
          // Pressing at y=200 and moving to 180 gives dy=−20, a finger moving up, so
          // canScrollVertically(1) decides. A dy of 0 leaves the previous request unchanged.
          val dy = newY - oldY
          // If the sliding distance is <0, the finger moves up; at this time, check whether the content can still scroll down
          if (dy < 0) {
            // If it can continue to scroll down, just pass the event to TextView
            if (canScrollVertically(1)) {
              parent.requestDisallowInterceptTouchEvent(true)
            } else {
              parent.requestDisallowInterceptTouchEvent(false)
            }
          }
          // If the sliding distance is > 0, the finger moves down; at this time, check whether the content can still scroll up
          if (dy > 0) {
            // If it can scroll up, just pass the event to TextView
            if (canScrollVertically(-1)) {
              parent.requestDisallowInterceptTouchEvent(true)
            } else {
              parent.requestDisallowInterceptTouchEvent(false)
            }
          }
        }
      }
      
      // Up ends the gesture, so the parent may intercept again from the next touch on.
      MotionEvent.ACTION_UP -> {
        // After the gesture is released, it resets to 0
        oldY = 0f
        // Restore gesture event transfer
        parent.requestDisallowInterceptTouchEvent(false)
      }
    }
    // Always let the EditText handle the event as well
    return super.onTouchEvent(event)
  }
}
