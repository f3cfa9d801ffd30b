/*
 * Forwards clicks to the overridable onThrottledClick and drops any within intervalMillis (800 ms
 * by default) of the last accepted one, measured as an absolute difference.
 */
package app.chat.support

import android.view.View
import kotlin.math.absoluteValue

/**
 * 自定义的点击时间点击间隔控制(默认800ms)定义的点击事件
 */
open class ThrottledClickListener @JvmOverloads constructor(private val intervalMillis: Long = 800) : ThrottledClickHandler() {
    private var lastClickTime: Long = 0
    override fun onClick(v: View?) {
        if ((System.currentTimeMillis() - lastClickTime).absoluteValue > intervalMillis) {
            lastClickTime = System.currentTimeMillis()
            onThrottledClick(v)
        }
    }
}
