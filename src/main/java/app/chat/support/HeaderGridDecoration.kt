/*
 * Sets spacing for RecyclerView grid items split up by header rows. Headers get no offsets, and
 * other items are placed in columns counted from the nearest header above them.
 */
package app.chat.support

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HeaderGridDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val topSpacing: Int,
    private val headerPredicate: (RecyclerView.Adapter<*>, Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    /** For a list whose header check needs neither the adapter nor the position. */
    constructor(spanCount: Int, spacing: Int, topSpacing: Int, isHeader: () -> Boolean) :
        this(spanCount, spacing, topSpacing, { _, _ -> isHeader() })

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val childAdapterPosition: Int =
            parent.getChildAdapterPosition(view)
        if (childAdapterPosition == -1) {
            return
        }
        val adapter: RecyclerView.Adapter<*>? = parent.adapter
        if (adapter == null) {
            return
        }
        if (headerPredicate.invoke(adapter, childAdapterPosition)) {
            outRect.set(0, 0, 0, 0)
            return
        }
        // index counts the non-header items between this one and the header before it, so the
        // third item after a header has index 2.
        var index = 0
        for (i in childAdapterPosition - 1 downTo 0) {
            if (i < adapter.itemCount) {
                if (headerPredicate.invoke(adapter, i)) {
                    break
                }
                index++
            }
        }
        // A GridLayoutManager's span count overrides the constructor's.
        val spanCount: Int =
            parent.run {
                (layoutManager as? GridLayoutManager)?.spanCount
            } ?: spanCount
        // With 3 columns and spacing 30, columns 0, 1 and 2 get left/right offsets of 0/20, 10/10
        // and 20/0. Every gap between items totals 30 and the outer edges stay flush.
        val column: Int = index % spanCount
        outRect.left = (column * spacing) / spanCount
        outRect.right = spacing - ((column + 1) * spacing) / spanCount
        // Only rows after the first row below a header get topSpacing.
        if (index >= spanCount) {
            outRect.top = topSpacing
        }
        outRect.mirrorForRtl(parent)
    }
}
