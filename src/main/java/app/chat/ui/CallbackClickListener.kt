/*
 * Passes the position fixed at construction to the IconListAdapter's onItemClick, doing nothing
 * when that handler is null.
 */
package app.chat.ui

class CallbackClickListener(
    private val owner: IconListAdapter,
    private val position: Int,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        owner.onItemClick?.invoke(position)
    }
}
