/*
 * A long press passes the bound chat item to moreAction and returns true, so the event is
 * consumed.
 */
package app.chat.ui

import android.view.View

internal class ItemLongClickListener2(private val moreAction: (ChatItem) -> Unit, private val item: ChatItem) : View.OnLongClickListener {
  override fun onLongClick(v: View): Boolean {
    moreAction.invoke(item)
    return true
  }
}
