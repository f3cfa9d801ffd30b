/*
 * Keeps the YouTube link dialog's field above the soft keyboard, as YouTubeUrlLayoutListener does
 * for the other copy of the dialog: mode holds the last window height (0 until the first layout).
 * When the height shrinks by more than 200 px the keyboard came up, so the root gets that much
 * bottom padding and the scroll view scrolls to the new height 100 ms later; when it grows by more
 * than 200 px the keyboard went down and the padding is cleared.
 */
package app.chat.ui2

import android.graphics.Rect
import android.view.ViewTreeObserver

class KeyboardLayoutListener(private val dialog: UrlInputDialog) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val windowFrame = Rect()
        val root = dialog.binding.rootLayout
        root.getWindowVisibleDisplayFrame(windowFrame)
        val currentHeight = windowFrame.height()
        if (dialog.mode == 0) {
            dialog.mode = currentHeight
        }
        if (dialog.mode - currentHeight > 200) {
            root.setPadding(0, 0, 0, dialog.mode - currentHeight)
            val scrollView = dialog.binding.scrollView
            scrollView.postDelayed({
                scrollView.smoothScrollBy(0 - scrollView.scrollX, currentHeight - scrollView.scrollY)
            }, 100L)
            dialog.mode = currentHeight
        }
        if (currentHeight - dialog.mode > 200) {
            root.setPadding(0, 0, 0, 0)
            dialog.mode = currentHeight
        }
    }
}
