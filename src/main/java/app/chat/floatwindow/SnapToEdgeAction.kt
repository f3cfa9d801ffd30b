/*
 * Runs as a function object that ends a drag on a FloatingWindowView and tucks the icon partly out
 * of view. It clears the dragging flag, sets half opacity and, when hiddenWidth is known, narrows
 * the window to 70% of it. It then scrolls the content horizontally by half the visible width,
 * with the sign chosen by which side of the screen x lies on. All of this runs inside runCatching,
 * so any failure is swallowed.
 */
package app.chat.floatwindow

import android.view.WindowManager

class SnapToEdgeAction(
    private val view: FloatingWindowView,
) : () -> Unit {
    override fun invoke() {
        snapToEdge()
    }

    private fun snapToEdge() {
        runCatching {
            // Inside the inline runCatching lambda, this return leaves snapToEdge, so the method
            // does nothing when no drag is in progress.
            if (!view.dragging) return

            view.dragging = false
            view.alpha = 0.5f
            if (view.hiddenWidth != 0) {
                (view.layoutParams as WindowManager.LayoutParams).run {
                    // Example: hiddenWidth 200 gives a window width of 140.
                    width = (view.hiddenWidth * 0.7).toInt()
                    view.windowManager?.updateViewLayout(view, this)
                }
            }
            val layoutParams = view.layoutParams as WindowManager.LayoutParams
            // x of 0 or less counts as the left side and scrolls by a positive amount; the right
            // side uses the negated amount.
            if (layoutParams.x <= 0) {
                val hiddenWidth = view.hiddenWidth
                // Without a hiddenWidth, half the current view width is used; otherwise half of
                // the 70% width, e.g. 200 gives 70.
                val scrollX = if (hiddenWidth == 0) {
                    view.width / 2
                } else {
                    (hiddenWidth * 0.7 / 2).toInt()
                }
                view.scrollBy(scrollX, 0)
            } else {
                val hiddenWidth = view.hiddenWidth
                val scrollX = if (hiddenWidth == 0) {
                    -view.width / 2
                } else {
                    -(hiddenWidth * 0.7 / 2).toInt()
                }
                view.scrollBy(scrollX, 0)
            }
        }
    }
}
