/*
 * Measures, once after layout, where the anchor TextView's bottom-right corner sits relative to
 * another view's top-left corner, and passes both offsets to a ScrollListener.
 */
package app.chat.support

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import app.ui.callbacks2.ScrollListener

internal class ViewPositionListener(
    private val anchorView: TextView,
    private val view: View,
    private val callback: ScrollListener
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removing the listener first makes this a one-shot measurement, so later layouts do not
        // call back again.
        anchorView.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val anchorLocation = IntArray(2).apply{
            anchorView.getLocationInWindow(this)
        }

        val viewLocation = IntArray(2).apply{
            view.getLocationInWindow(this)
        }



        // 锚点右下角相对于 view 左上角的偏移
        val leftMargin = anchorLocation[0] + anchorView.width - viewLocation[0]
        // Example: an anchor at window y 300 with height 40 and a view at y 100 give 240.
        val bottomMargin = anchorLocation[1] + anchorView.height - viewLocation[1]
        callback.invoke(leftMargin, bottomMargin)
    }
}
