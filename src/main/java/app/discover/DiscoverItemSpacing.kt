/*
 * Adds gaps between discover items: in two columns each item gets half the spacing on its inner
 * side plus a bottom gap; in a single row every item except the last gets a full gap on its
 * trailing side.
 */
package app.discover

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DiscoverItemSpacing(
    private val spacing: Int,
    private val twoColumns: Boolean,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) return
        if (twoColumns) {
            val leftColumn = position % 2 == 0
            // Even positions are the left column, but in RTL that column sits on the right, so the
            // inner edge flips; in LTR with spacing 24, position 0 gets right = 12 and position 1
            // gets left = 12, making a 24 px gap between them.
            if (leftColumn != (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL)) {
                outRect.right = spacing / 2
            } else {
                outRect.left = spacing / 2
            }
            outRect.bottom = spacing
        } else if (position < state.itemCount - 1) {
            // In RTL the next item lies to the left, so the gap goes on the left edge.
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                outRect.left = spacing
            } else {
                outRect.right = spacing
            }
        }
    }
}
