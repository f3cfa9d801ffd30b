/*
 * Wraps the listener in DebouncedClickListener before setting it on the view.
 */
package app.chat.support

import android.view.View

/**
 * 快捷 View 点击扩展，替代直接使用 setOnClickListener
 */
fun View.setThrottledClickListener(listener: View.OnClickListener) {
    setOnClickListener(DebouncedClickListener(listener))
}
