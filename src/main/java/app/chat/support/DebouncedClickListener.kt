/*
 * Forwards clicks to the wrapped listener, passing 800L to ThrottledClickListener.
 */
package app.chat.support

import android.view.View

class DebouncedClickListener(
    val listener: View.OnClickListener
) : ThrottledClickListener(800L) {
    override fun onThrottledClick(v: View) {
        listener.onClick(v)
    }
}
