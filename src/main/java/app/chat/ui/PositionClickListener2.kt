/*
 * Forwards a click to the owner's onItemClick with the position fixed at construction.
 */
package app.chat.ui

import android.view.View

/**
 * ImageStyleAdapter按钮事件监听
 *
 */
class PositionClickListener2(val owner:ImageStyleAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.onItemClick?.invoke(position)
    }
}
