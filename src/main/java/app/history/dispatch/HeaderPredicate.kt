/*
 * Tells StickyHeaderDecoration which adapter positions of a list are section headers (the
 * position the pinned header is taken from, and the header that pushes it away).
 */
package app.history.dispatch

import androidx.recyclerview.widget.RecyclerView

fun interface HeaderPredicate {
    fun isHeader(adapter: RecyclerView.Adapter<*>?, position: Int): Boolean
}
