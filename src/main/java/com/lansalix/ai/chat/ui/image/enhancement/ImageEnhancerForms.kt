/*
 * The forms the image enhancer screen calls its bottom bar in: setTouchInterceptor hands the bar
 * (a DispatchTouchView) the function that sees each touch first; when it returns true the touch is
 * consumed and the bar's children do not get it.
 */
package com.lansalix.ai.chat.ui.image.enhancement

import android.view.MotionEvent
import com.lansalix.ai.chat.ui.view.DispatchTouchView

fun DispatchTouchView.setTouchInterceptor(interceptor: (MotionEvent) -> Boolean) {
    multiEventLambda = interceptor
}
