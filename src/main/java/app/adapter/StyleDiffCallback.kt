/*
 * Matches style items by style id, and redraws them when data-class equality fails, which covers
 * isSelected too.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil

class StyleDiffCallback : DiffUtil.ItemCallback<StyleItem>() {

    override fun areItemsTheSame(oldItem: StyleItem, newItem: StyleItem): Boolean {
        return oldItem.style?.id == newItem.style?.id
    }

    override fun areContentsTheSame(oldItem: StyleItem, newItem: StyleItem): Boolean {
        return oldItem == newItem
    }

}
