/*
 * The kind of MultiClickListener that ran a list library's own holder click (a base adapter and
 * base view holder pair, recycler.BaseViewHolderAdapter / recycler.BaseViewHolder, in the manner of
 * BaseRecyclerViewAdapterHelper's item click: it reads the holder's adapterPosition): the minifier
 * had merged it into the app's listener. Kept here as it stood, out of the build (see README): the
 * library is not served, no class of that pair exists in the app, and no code of the app creates
 * MultiClickListener with this kind (the app creates kinds 0 and 2 only).
 */
package app.chat.ui

import recycler.BaseViewHolder
import recycler.BaseViewHolderAdapter

internal fun runLibraryKind(first: Any, second: Any) {
    when {
      else -> {
        run {
          val owner = first as BaseViewHolderAdapter
          val state = second as BaseViewHolder
          state.adapterPosition
        }
      }
    }
}
