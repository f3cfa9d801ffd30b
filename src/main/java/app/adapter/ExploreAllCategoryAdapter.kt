/*
 * Reuses ExploreAdapter for a full category list, marking items with categoryId 0 as view type 1.
 */
package app.adapter

import app.chat.support.ExploreCategoryItem

class ExploreAllCategoryAdapter : ExploreAdapter() {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) as ExploreCategoryItem
        val categoryId = item.categoryId
        return if (categoryId == 0L) {
            1
        } else 0
    }

    /**
     * Reports no extra items beyond the list entries themselves.
     */
    override fun getExtraItemCount(): Int {
        return 0
    }
}
