/*
 * Turns text submitted in the name dialog into a custom category at the front of
 * PromptCreateActivity's list, then selects it and shows it. unusedFlag records that such a
 * category exists, so later submissions rename entry 0 rather than inserting another. Empty text
 * changes nothing, and the dialog closes on both submit and cancel.
 */
package com.lansalix.ai.chat.ui.activity

import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.utils.PromptUtils
import app.chat.ui2.TextInputDialog

class PromptNameInputListener(private val activity: PromptCreateActivity, private val dialog: TextInputDialog) : TextInputDialog.InputListener {
    override fun onTextSubmitted(text: String) {
        if (text.isNotEmpty()) {
            activity.categoryFilter = text
        }

        if (text.isNotEmpty()) {
            val adapter = activity.categoryAdapter
            val categories = activity.categories
            if (adapter != null) {
                if (activity.unusedFlag) {
                    // A custom category was already inserted at the top: rename it instead of adding another.
                    val emptyCategory  =  adapter.currentList[0]
                    emptyCategory.categoryName = text
                    // Index 0 of categories is updated alongside adapter.currentList[0], so both
                    // lists carry the new name.
                    categories[0].categoryName =  text
                    categories[0].categoryEventName =  text
                    activity.currentCategoryId =  emptyCategory.id
                    adapter.selectedId = emptyCategory.id
                } else {
                    // The new id is the result of findMaxCategoryId on the adapter's current list,
                    // plus one.
                    val category = ExploreCategory(
                        PromptUtils.findMaxCategoryId(adapter.currentList)
                            .plus(1), text)
                    category.categoryEventName = text
                    activity.currentCategoryId = category.id
                    adapter.selectedId = category.id
                    categories.add(0, category)
                }
                adapter.notifyDataSetChanged()
            } else {
                val category = ExploreCategory(
                    PromptUtils.findMaxCategoryId(categories)
                        .plus(1), text
                )
                category.categoryEventName = text
                activity.currentCategoryId  = category.id
                categories.add(0, category)
            }
            activity.unusedFlag = true
            activity.binding.categoryText.text  = text
        }
        dialog.dismissNow()
    }

    override fun onCancel() {
        dialog.dismissNow()
    }
}
