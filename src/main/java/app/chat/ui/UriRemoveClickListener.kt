/*
 * Removes the first entry equal to uri from the adapter's list, then notifies the removal at the
 * bound position and a change for the rows after it.
 */
package app.chat.ui

import android.view.View

class UriRemoveClickListener(private val adapter: MediaAdapter, private val uri: String, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val items = adapter.items
        items.remove(uri)
        with(adapter) {
            notifyItemRemoved(position)
            notifyItemRangeChanged(
                position,
                items.size - position
            )
        }
    }
}
