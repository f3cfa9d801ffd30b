/*
 * Fills the chat screen's style lists from loaded image styles and marks one as selected. Each
 * style is wrapped in an unselected StyleItem, and the item whose id text equals the id stored in
 * MMKV under key_select_style_id is selected, or the first item if none matches. The list goes to
 * the fragment's adapter, which scrolls the selected item to the top once it is committed. Outside
 * PromptChatActivity the same items also go to the input layout, together with the selected style
 * and whether a style with id 41 is present.
 */
package app.chat.ui2

import androidx.recyclerview.widget.LinearSmoothScroller
import app.chat.input.ScrollToStyleTask
import app.chat.ui.ModelType
import com.lansalix.ai.chat.network.bean.response.ImageStyle
import com.lansalix.ai.chat.ui.activity.PromptChatActivity
import com.lansalix.ai.chat.ui.adapter.StyleItem
import com.lansalix.ai.chat.ui.fragment.ChatFragment
import com.lansalix.ai.chat.ui.view.AagInputLayout
import com.tencent.mmkv.MMKV

internal class StyleListHandler(private val fragment: ChatFragment) :
    Function1<List<ImageStyle>, Unit> {

    override fun invoke(styles: List<ImageStyle>) {
            // An empty list changes nothing, so both style lists keep their previous content.
            if (styles.isEmpty()) {
                return
            }
            var selectedStylePosition = 0
            val styleItemList = ArrayList<StyleItem>()
            for (imageStyle in styles) {
                val itemViewObj = StyleItem(imageStyle, false)
                styleItemList.add(itemViewObj)
            }

            val list = styleItemList.toMutableList()

            val selectedId: String? = MMKV.defaultMMKV().getString("key_select_style_id", "")
            // There is no break, so the last match wins. Example: for ids 3, 7, 9 with 7 stored,
            // position 1 is selected; the default empty string matches nothing, so position 0
            // stays.
            for (tab in list.indices) {
                val styleItem = list[tab]
                val style = styleItem.style
                if (style?.id.toString() == selectedId) {
                    selectedStylePosition = tab
                }
            }
            list[selectedStylePosition].isSelected = true
            // Runs after the adapter commits the list, so the target position exists when
            // scrolling starts.
            val listSubmitCallback = Runnable {
                val smoothScroller = object : LinearSmoothScroller(fragment.requireContext()) {
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }
                smoothScroller.targetPosition = selectedStylePosition

                fragment.binding.styleRecyclerView.layoutManager
                    ?.startSmoothScroll(smoothScroller)
            }
            fragment.adapter.submitList(list, listSubmitCallback)

            if (fragment.activity !is PromptChatActivity) {
                run {
                    val inputLayout: AagInputLayout = fragment.binding.inputLayout
                    // Both adapters get the same StyleItem objects, so the selected flag set above
                    // holds in both lists.
                    val listCommitCallback = ScrollToStyleTask(inputLayout, list, selectedStylePosition)
                    inputLayout.adapter.submitList(list, listCommitCallback)
                    inputLayout.selectedStyle = list[selectedStylePosition]
                    var anyStyle: StyleItem? = null
                    for (next in list) {
                        if (next.style?.id == 41) {
                            anyStyle = next
                            break
                        }
                    }
                    // Locked whenever a style with id 41 is in the list; only for the TYPE_AAG
                    // chat type does that flag also show or hide the style section.
                    inputLayout.styleLocked = anyStyle != null
                    if (fragment.chatType == ModelType.TYPE_AAG) {
                        inputLayout.showStyleSection(anyStyle != null, true)
                    }
                }
            }
    }
}
