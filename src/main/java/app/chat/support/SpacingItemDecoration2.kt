/*
 * Adds a fixed pixel gap to RecyclerView items through item offsets applied during layout.
 */
package app.chat.support

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration2(private val spacing: Int) :
    RecyclerView.ItemDecoration() {
    private val orientation = LinearLayoutManager.VERTICAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            val count = parent.adapter?.itemCount ?: 0
            if (position < count - 1) {
                outRect.right = spacing
            }
        } else {
            // Every item, the last one included, gets spacing pixels below it. For example, a
            // spacing of 8 leaves an 8-pixel gap under each row.
            outRect.bottom = spacing
        }
        outRect.mirrorForRtl(parent)
    }
}
