/*
 * Forwards text changes to finalOnValueChanged only once typing pauses: each change cancels the
 * one still waiting and is delivered after delayMillis on the main thread, so a burst of edits
 * reaches the callback once, with the last text.
 */
package widget

import android.os.Handler
import android.os.Looper

class TextChangeDebouncer {
    private val handler = Handler(Looper.getMainLooper())
    private var delayMillis = 0L
    private var pending: Runnable? = null

    var finalOnValueChanged: ((String) -> Unit)? = null

    fun setDelayMillis(delayMillis: Long) {
        this.delayMillis = delayMillis
    }

    fun onValueChange(value: String) {
        pending?.let { handler.removeCallbacks(it) }
        val delivery = Runnable {
            pending = null
            finalOnValueChanged?.invoke(value)
        }
        pending = delivery
        handler.postDelayed(delivery, delayMillis)
    }
}
