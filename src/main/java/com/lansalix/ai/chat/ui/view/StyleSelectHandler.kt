/*
 * Callable that records a picked StyleItem on an AagInputLayout by storing its index in the copied
 * list, then passes that index to the change callback and the optional selection listener.
 */
package com.lansalix.ai.chat.ui.view

import com.lansalix.ai.chat.ui.adapter.StyleItem

class StyleSelectHandler(private val layout: AagInputLayout
) : (StyleItem) -> Unit {
    override fun invoke(item: StyleItem) {
        val updatedList = layout.adapter.currentList.map {
            StyleItem(it.style, it.isSelected)
        }
        layout.layoutManager.title = false

        // If no element equals item, indexOf gives -1, and that -1 is still stored and reported.
        val newIndex = updatedList.indexOf(item)
        layout.selectedStyleIndex = newIndex
        layout.onStyleItemChanged.invoke(newIndex)

        layout.onStyleSelectedListener?.invoke(layout.selectedStyleIndex)
    }
}
