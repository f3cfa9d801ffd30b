/*
 * Forwards a click to the owner's onItemClick with the position fixed at creation; does nothing if
 * it is unset.
 */
package app.chat.ui

import android.view.View

internal class StyleClickListener(private val owner: StyleListAdapter, private val position: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    val listener = owner.onItemClick
    listener?.invoke(position)
  }
}
