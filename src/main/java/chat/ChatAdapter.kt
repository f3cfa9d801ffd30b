/*
 * The chat list's more-menu holder under the name the menu (ChatMoreBottomDialog) and its rows
 * (app/ui/listener ChatMore*ClickListener) read it by.
 */
package chat

import app.chat.AnswerViewHolder

object ChatAdapter {
    /**
     * The answer a more-menu was opened on and the row that shows it; the menu's rows act on the
     * item through the row's callbacks. MoreClickHandler builds it as AnswerViewHolder.ItemHolder.
     */
    open class ItemHolder(@JvmField val item: ChatItem, @JvmField val holder: AnswerViewHolder) {
        /** The row, under the name the menu's Java rows read it by. */
        @JvmField
        val host: AnswerViewHolder = holder
    }
}
