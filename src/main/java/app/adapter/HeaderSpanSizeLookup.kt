/*
 * Makes the first grid item span the full row and every other item one column; with spanCount 3,
 * position 0 takes all 3 spans.
 */
package app.adapter

import androidx.recyclerview.widget.GridLayoutManager

class HeaderSpanSizeLookup(val layoutManager: GridLayoutManager) :
    GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 0) layoutManager.spanCount else 1
    }
}
