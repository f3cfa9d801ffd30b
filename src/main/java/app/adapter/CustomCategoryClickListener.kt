/*
 * Handles a tap that deletes a custom prompt sub-category. It hides the delete button, removes the
 * sub-category from its parent in the stored custom categories and drops a custom category left
 * empty. It then writes the list back to MMKV as JSON and asks the explore view model to reload
 * categories.
 */
package app.adapter

import android.view.View
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.tencent.mmkv.MMKV
import app.chat.support.ExploreCategoryItem
import app.chat.support.PromptRepository

class CustomCategoryClickListener(
    val holder: ExploreSubCategoryAdapter.SubCategoryViewHolder,
    val adapter: ExploreSubCategoryAdapter,
    val item: ExploreCategoryItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        val subCategory = item.category
        holder.binding.itemLayout.deleteButton.isVisible = false
        val categories = PromptRepository.loadCustomCategories()
        var emptyCategory: ExploreCategory? = null
        for (category in categories) {
            // The parent is matched by id and the sub-category is removed by equals. The cast
            // needs loadCustomCategories to hand back ArrayList instances, otherwise it throws
            // ClassCastException.
            if (category.id == subCategory.parentCategoryId) {
                (category.subCategories as ArrayList<ExploreSubCategory>).remove(subCategory)
            }
            // a custom category left without sub categories is removed as well
            if (category.subCategories.isEmpty() && category.isCustom) {
                emptyCategory = category
            }
        }
        (categories as MutableCollection<ExploreCategory?>).remove(emptyCategory)
        // The whole list is serialized again with Gson and replaces the value stored under this
        // key.
        MMKV.defaultMMKV().encode("json_custom_prompt_categories", Gson().toJson(categories))
        val handler = adapter.clickHandler
        // The reload is skipped without notice when there is no click handler, category panel or
        // fragment context. The stored change still stands.
        if (handler != null) {
            holder.absoluteAdapterPosition
            val panel = handler.page.categoryPanel
            if (panel != null) {
                val context = panel.fragment.context
                if (context != null) {
                    panel.owner.exploreViewModel.loadCategories(context)
                }
            }
        }
    }
}
