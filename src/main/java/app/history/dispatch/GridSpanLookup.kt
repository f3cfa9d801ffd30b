/*
 * Tells a GridLayoutManager how many columns each item spans, reading view types from the
 * RecyclerView's current adapter.
 */
package app.history.dispatch

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class GridSpanLookup(
    private val recyclerView: RecyclerView,
    private val layoutManager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val adapter = recyclerView.adapter
        // With no adapter, or for a position past the item count, an item takes one span.
        if (adapter == null || position >= adapter.itemCount) {
            return 1
        }
        // Items with a negative view type take the whole row
        return if (adapter.getItemViewType(position) < 0) layoutManager.spanCount else 1
    }
}
