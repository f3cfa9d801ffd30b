/*
 * Handles a style choice on the chat screen: it turns off layout scrolling, reports the chosen
 * index and moves the input layout's style list to it.
 */
package app.chat.ui2

import app.adapter.StyleItem
import com.lansalix.ai.chat.ui.fragment.ChatFragment

class StyleSelectAction(
    private val fragment: ChatFragment,
    private val onSelected: (Int) -> Unit
) : (StyleItem) -> Unit {
    override fun invoke(style: StyleItem) {
        val cloned = fragment.adapter.currentList.map { StyleItem(it.style, it.isSelected) }
        fragment.layoutManager.scrollEnabled = false
        // indexOf compares with equals against copies of the adapter's items; a style not found
        // gives -1, passed on unchanged.
        val selected = cloned.indexOf(style)
        onSelected(selected)
        val inputLayout = fragment.binding.aagInput
        val index = cloned.indexOf(style)
        // Move the input layout's style list to the chosen entry without smooth scrolling
        inputLayout.layoutManager.scrollEnabled = false
        inputLayout.onStyleSelected(index)
        inputLayout.selectedIndex = index
    }
}
