/*
 * Click handler built on ThrottledClickListener with a 1000 ms setting; each accepted click passes
 * the item to actions.warn.
 */
package app.chat

import android.view.View
import app.chat.support.ThrottledClickListener
import app.log.Logger2

internal class ClickDebounceListener(val actions: Logger2<Any>, val item: Any) : ThrottledClickListener(1000L) {

    override fun onThrottledClick(view: View) {
        actions.warn(item)
    }
}
