/*
 * Adds right-hand spacing after every RecyclerView item except the last, converting the dp value
 * to pixels. The rect is then passed to RtlRectUtils.mirrorForRtl.
 */
package app.chat.support

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(@JvmField val context: Context, @JvmField val spacing: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val lastItem = parent.getChildAdapterPosition(view)
        // count is the last position index; with an empty or missing adapter it is -1.
        val count = (parent.adapter?.itemCount ?: 0) - 1
        if (lastItem < count) {
            // Pixels are dp times density, truncated, so spacing 8 at density 2.75 gives 22.
            outRect.right =
                (spacing * context.resources.displayMetrics.density).toInt() // Converts dp
        }
        RtlRectUtils.mirrorForRtl(outRect, parent)
    }
}
