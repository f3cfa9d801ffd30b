/*
 * Spaces RecyclerView grid items by adapter position, splitting each gap between neighbouring
 * columns so every column ends up equally wide.
 */
package app.chat.support

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {

    private val horizontal: Boolean = false

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val childAdapterPosition: Int =
            parent.getChildAdapterPosition(view)
        // Views without an adapter position get no offsets set.
        if (childAdapterPosition == -1) {
            return
        }
        if (horizontal) {
            val i = childAdapterPosition % spanCount
            outRect.top = (i * verticalSpacing) / spanCount
            outRect.bottom = verticalSpacing - ((i + 1) *verticalSpacing) / spanCount
            if (childAdapterPosition >= spanCount) {
                outRect.left = horizontalSpacing
            }
        } else {
            // With 2 columns and spacing 16, column 0 gets left 0 and right 8, and column 1 gets
            // left 8 and right 0, so adjacent items sit 16 apart.
            val i2 = childAdapterPosition % spanCount
            outRect.left = (i2 * horizontalSpacing) / spanCount
            outRect.right = horizontalSpacing - ((i2 + 1) *horizontalSpacing) / spanCount
            // Every row except the first gets verticalSpacing above it.
            if (childAdapterPosition >= spanCount) {
                outRect.top = verticalSpacing
            }
        }
        outRect.mirrorForRtl(parent)
    }
}
