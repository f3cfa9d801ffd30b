/*
 * Items match by id, but contents count as unchanged only for the very same ChatMode instance, so
 * any new object is rebound.
 */
package app.chat.ui

import androidx.recyclerview.widget.DiffUtil
import chat.scene.ChatMode

class ChatDiffCallback : DiffUtil.ItemCallback<ChatMode>() {
    override fun areItemsTheSame(oldItem: ChatMode, newItem: ChatMode): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ChatMode, newItem: ChatMode): Boolean {
        return oldItem === newItem
    }
}
