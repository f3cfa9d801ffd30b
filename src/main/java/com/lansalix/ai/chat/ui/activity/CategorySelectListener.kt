/*
 * When a category row is clicked, saves the previous current id as initialCategoryId, makes the
 * clicked id current, shows its name and closes the popup.
 */
package com.lansalix.ai.chat.ui.activity

import com.lansalix.ai.chat.bean.ExploreCategory

class CategorySelectListener(private val activity: PromptCreateActivity) : PromptCreateActivity.CategoryAdapter.OnCategoryClickListener {
    override fun onCategoryClick(id: Long, category: ExploreCategory) {
        activity.initialCategoryId = activity.currentCategoryId
        activity.currentCategoryId = id
        activity.binding.categoryText.setText(category.categoryName)
        activity.categoryPopup.dismiss()
    }
}
