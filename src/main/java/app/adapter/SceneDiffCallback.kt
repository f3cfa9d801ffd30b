/*
 * Compares assistant modes by title for identity, but counts their contents unchanged only when
 * both are the very same instance.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.chat.upload.AssistantMode

class SceneDiffCallback : DiffUtil.ItemCallback<AssistantMode>() {

    override fun areItemsTheSame(oldItem: AssistantMode, newItem: AssistantMode): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: AssistantMode, newItem: AssistantMode): Boolean {
        return oldItem === newItem
    }

}
