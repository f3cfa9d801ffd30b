/*
 * Handles the delete button of a custom sub-category card. It removes the sub-category from the
 * custom category list, drops a custom parent left empty, and writes the list back as JSON. It
 * then passes the deleted item to the adapter's listener.
 */
package app.adapter

import android.view.View

import app.chat.support.ExploreCategoryItem
import app.chat.support.PromptRepository

import com.google.gson.Gson
import com.lansalix.ai.chat.bean.ExploreCategory
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.tencent.mmkv.MMKV

class CustomSubCategoryDeleteListener(
    val holder: ExploreAdapter.SubCategoryViewHolder,
    val adapter: ExploreAdapter,
    val subCategory: ExploreCategoryItem,
) :
    View.OnClickListener {
    override fun onClick(view: View?) {

        val deletedSubCategory = subCategory.category

        holder.binding.buttons.hintView.visibility = View.GONE
        val categories = PromptRepository.loadCustomCategories()
        var emptyCategory: ExploreCategory? = null
        // Emptiness is checked after the removal in the same pass, so a parent emptied by this
        // delete is caught. If several custom categories are empty, only the last one found is
        // removed.
        for (category in categories) {
            if (category.id == deletedSubCategory.parentCategoryId) {
                (category.subCategories as ArrayList<ExploreSubCategory>).remove(deletedSubCategory)
            }
            if (category.subCategories.isEmpty() && category.isCustom) {
                emptyCategory = category
            }
        }
        // When no category is empty, emptyCategory stays null and nothing matches.
        categories.remove(emptyCategory)

        // The list is serialized with Gson under the json_custom_prompt_categories key.
        MMKV.defaultMMKV()
            .o("json_custom_prompt_categories", Gson().toJson(categories))
        adapter.listener?.let {
            holder.absoluteAdapterPosition
            it.onSubCategoryDeleted(subCategory)
        }
    }
}
