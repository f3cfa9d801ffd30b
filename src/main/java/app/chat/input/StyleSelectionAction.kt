/*
 * Works on copies of the adapter's current items and submits the copied list, so the old list's
 * objects are never changed.
 */
package app.chat.input

import com.lansalix.ai.chat.ui.adapter.StyleItem
import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.tencent.mmkv.MMKV

/**
 * 该类的职责是：选中指定位置的样式，保存其 id 并滚动到该项
 */
class StyleSelectionAction(
    private val inputLayout: AagInputLayout
) : Function1<Int, Unit> {

    override fun invoke(position: Int) {
        val currentStyleItems: List<StyleItem> = inputLayout.adapter.currentList
        val styleItems = ArrayList<StyleItem>(currentStyleItems.size)
        for (item in currentStyleItems) {
            val isSelected = item.isSelected
            styleItems.add(StyleItem(item.style, isSelected))
        }
        var selectedIndex: Int? = null
        // Every copy is cleared and only the one at position is set; an out-of-range position
        // leaves all unselected, saves nothing and skips the scroll, but the list is still
        // submitted.
        for (index in 0 until styleItems.size) {
            styleItems[index].isSelected = false
            if (index == position) {
                styleItems[index].isSelected = true
                selectedIndex = index
                inputLayout.selectedStyle = styleItems[index]
                // A null style is stored as the string "null".
                MMKV.defaultMMKV().putString("key_select_style_id", styleItems[index].style?.id.toString())
            }
        }
        inputLayout.adapter.submitList(styleItems)
        if (selectedIndex != null) {
            val layoutManager = inputLayout.layoutManager
            layoutManager.smoothScrollToPosition(inputLayout.binding.rvStyle, null, selectedIndex)
        }
        inputLayout.showStyleSection(inputLayout.styleLocked, false)
    }
}
