/*
 * Item offsets are worked out for left-to-right layouts; in a right-to-left list the left and
 * right offsets trade places, so the spacing lands on the same visual side of each item.
 */
package app.chat.support

import android.graphics.Rect
import android.view.View

object RtlRectUtils {

    @JvmStatic
    fun mirrorForRtl(rect: Rect, view: View) {
        if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            val left = rect.left
            rect.left = rect.right
            rect.right = left
        }
    }
}

fun Rect.mirrorForRtl(view: View) {
    RtlRectUtils.mirrorForRtl(this, view)
}
