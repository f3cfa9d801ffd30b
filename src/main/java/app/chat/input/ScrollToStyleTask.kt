/*
 * The stored index is clamped to the list's last index: with 3 items, position 5 becomes 2 and 1
 * stays 1, while an empty list gives -1.
 */
package app.chat.input

import com.lansalix.ai.chat.ui.adapter.StyleItem
import com.lansalix.ai.chat.ui.view.AagInputLayout
import kotlin.math.min

/**
 * 该类的职责是：重置 layoutManager 的状态，并记录不越界的选中样式位置
 */
class ScrollToStyleTask(
    private val inputLayout: AagInputLayout,
    private val styleItemList: ArrayList<StyleItem>,
    private val position: Int
) : Runnable {

    override fun run() {
        inputLayout.layoutManager.F = 0
        inputLayout.selectedStyleIndex = min(styleItemList.size - 1, position)
    }
}
