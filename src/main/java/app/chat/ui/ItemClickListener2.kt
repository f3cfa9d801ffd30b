/*
 * On click, passes the adapter item at the position captured at construction to the optional
 * onItemClick.
 */
package app.chat.ui

import android.view.View

class ItemClickListener2(
    private val adapter: OrganicResultAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClick?.invoke(adapter.items[position])
    }
}
