/*
 * Matches style items by style id, with two null styles counting as the same, and redraws them
 * when they differ by equals.
 */
package app.chat.ui

import androidx.recyclerview.widget.DiffUtil
import com.lansalix.ai.chat.ui.adapter.StyleItem

class StyleDiffCallback : DiffUtil.ItemCallback<StyleItem>() {
    override fun areItemsTheSame(oldItem: StyleItem, newItem: StyleItem): Boolean {
        return oldItem.style?.id == newItem.style?.id
    }

    override fun areContentsTheSame(oldItem: StyleItem, newItem: StyleItem): Boolean {
        return oldItem == newItem
    }
}
