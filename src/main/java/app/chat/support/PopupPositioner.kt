/*
 * Turns a popup view and its anchor into an x/y offset pair, with one positioner placing the popup
 * above the anchor.
 */
package app.chat.support

import android.view.View

/**
 * Computes where a popup is placed relative to its anchor
 */
internal sealed class PopupPositioner {
    object AboveAnchorPositioner: PopupPositioner() {
        override fun computeOffset(
            view: View,
            anchor: View
        ): Pair<Int, Int> {
            val x = 0
            // Example: a 48 px anchor and a popup measured at 200 px give (0, -248); an unmeasured
            // view gives measuredHeight 0.
            val y = -anchor.height - view.measuredHeight
            return Pair(x, y)
        }
    }

    /**
     * Compute offset
     */
    abstract fun computeOffset(view: View, anchor: View): Pair<Int, Int>
}
