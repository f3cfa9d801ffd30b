/*
 * Lets outside code see every touch event before the children do. When multiEventLambda returns
 * true, the event is consumed and normal dispatch is skipped.
 */
package com.lansalix.ai.chat.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class DispatchTouchView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
  
  var multiEventLambda: ((MotionEvent) -> Boolean)? = null
  
  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    multiEventLambda?.let {
      if (it(ev)) {
        return true
      }
    }
    return super.dispatchTouchEvent(ev)
  }
}
