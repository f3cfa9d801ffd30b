/*
 * An answer row of the chat list, with what its listeners read from it (LayoutChangeScroller,
 * ScrollToBottomRunnable, LocalPathCallback, the copy/save/mind-map/more click listeners,
 * ActionCallback and floatwindow.CopyClickListener): the row's binding (itemCallbacks, the name
 * LocalPathCallback passes it on under), its context, the list's items and RecyclerView, the item
 * bound now, the pending scroll job, and the callbacks the row reports to.
 */
package app.chat

import android.content.Context
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChatActions
import app.adapter.ChatAdapter
import app.ui.binding.ChatAnswerItemBinding
import chat.ChatItem

class AnswerViewHolder(
    @JvmField val itemCallbacks: ChatAnswerItemBinding,
    @JvmField val context: Context,
    @JvmField val items: List<ChatItem>,
    @JvmField val recyclerView: RecyclerView?,
    /** Gets the row's item when its copy button is tapped (floatwindow.CopyClickListener). */
    @JvmField val onItemAction: (ChatItem) -> Unit,
) : RecyclerView.ViewHolder(itemCallbacks.root) {

    /** The item this row shows now; listeners drop results for an item the row no longer shows. */
    @JvmField
    var currentItem: ChatItem? = null

    /** The scroll to the bottom waiting for the next draw; null when none is queued. */
    @JvmField
    var pendingJob: OneShotPreDrawListener? = null

    @JvmField
    var callback: ChatActions.ChatItemCallback? = null

    @JvmField
    var actionListener: ChatAdapter.ChatActions? = null

    /**
     * The answer a more-menu was opened on and its row, as MoreClickHandler hands it to the
     * ChatMoreBottomDialog (the menu's holder, chat.ChatAdapter.ItemHolder).
     */
    class ItemHolder(item: ChatItem, holder: AnswerViewHolder) : chat.ChatAdapter.ItemHolder(item, holder)

    companion object {
        /** The value of a row setting not chosen yet. */
        const val UNSET = -1

        /**
         * The scroll position of [scrollView] that shows the bottom of [recyclerView] when the list
         * is [height] tall: the list's top in the scroll view plus its height, less what the scroll
         * view shows; never below 0.
         */
        @JvmStatic
        fun computeScrollOffset(scrollView: NestedScrollView, recyclerView: RecyclerView, height: Int): Int =
            maxOf(0, recyclerView.top + height + scrollView.paddingBottom - scrollView.height)
    }
}
