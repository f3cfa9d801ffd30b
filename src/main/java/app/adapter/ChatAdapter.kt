/*
 * The listener an answer row hands its item's action to (ActionCallback's forwarding kind, and the
 * image rows of ImageViewHolder), under the names those callers use: ChatAdapter.ChatActions.
 */
package app.adapter

import chat.ChatItem

object ChatAdapter {

    /** Receives the chat item whose action was chosen in its row. */
    interface ChatActions {
        fun onAction(item: ChatItem)
    }
}
