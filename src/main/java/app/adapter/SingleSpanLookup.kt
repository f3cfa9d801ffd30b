/*
 * Gives every item in a GridLayoutManager a width of exactly one span.
 */
package app.adapter

import androidx.recyclerview.widget.GridLayoutManager

class SingleSpanLookup : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return 1
    }
}
