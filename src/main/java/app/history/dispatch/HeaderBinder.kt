/*
 * Binds the header of the section at an adapter position into StickyHeaderDecoration's pinned
 * header view, once a frame before it is drawn.
 */
package app.history.dispatch

import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun interface HeaderBinder {
    fun bind(header: View, parent: RecyclerView, position: Int)
}
