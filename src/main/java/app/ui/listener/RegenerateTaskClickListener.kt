/*
 * The regenerate button of a chat image row (ImageMessageViewHolder): built as
 * RegenerateClickListener(loadTask, 2), it runs the row's load task again, with the same 1000 ms
 * click throttle as the answer menu's RegenerateClickListener.
 */
package app.ui.listener

import android.view.View
import app.chat.support.ThrottledClickListener

/** [kind] is the minified listener's case; 2 is the image row's regenerate, which reruns [task]. */
fun RegenerateClickListener(task: () -> Any?, kind: Int): View.OnClickListener =
    object : ThrottledClickListener(1000) {
        override fun onThrottledClick(v: View?) {
            task()
        }
    }
