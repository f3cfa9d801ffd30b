/*
 * Uses ExploreAdapter with no extra items and no preparation step; rows whose ExploreCategoryItem
 * has categoryId 0 get view type 1, all others 0.
 */
package app.chat.ui

import app.chat.support.ExploreCategoryItem

class PlaceholderAdapter : ExploreAdapter() {
    override fun extraItemCount(): Int = 0

    override fun prepareItems() {
    }

    override fun getItemViewType(position: Int): Int {
        return if ((getItem(position) as ExploreCategoryItem).categoryId == 0L) {
            1
        } else {
            0
        }
    }
}
