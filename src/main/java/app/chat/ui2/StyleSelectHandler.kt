/*
 * Handles a style pick in ChatFragment. It rebuilds the style list with only the chosen index
 * selected, saves the chosen style id in MMKV, submits the list to the adapter and scrolls to the
 * choice.
 */
package app.chat.ui2

import com.lansalix.ai.chat.ui.adapter.StyleItem
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.tencent.mmkv.MMKV

class StyleSelectHandler(
    private val fragment: ChatFragment,
) : (Int) -> Unit? {

    override fun invoke(index: Int): Unit? {
        val fragment = fragment
        // Fresh StyleItem copies are built so the changed flags do not touch the items the adapter
        // already holds.
        val list = fragment.styleAdapter.currentList.map {
            StyleItem(it.style, it.isSelected)
        }
        var anyIndex: Int? = null
        list.indices.forEach {
            list[it].isSelected = false
            if (it == index) {
                list[it].isSelected = true
                anyIndex = it
                val cacheInstance = MMKV.defaultMMKV()
                // The id is saved as text; a null style saves the string "null".
                cacheInstance.putString("key_select_style_id", list[it].style?.id.toString())
            }
        }
        fragment.styleAdapter.submitList(list)
        // An out-of-range index still submits a list with nothing selected, then skips the scroll
        // and returns null.
        return anyIndex?.let {
            fragment.layoutManager.smoothScrollToPosition(
                fragment.binding.historyList, null, it
            )
        }
    }
}
