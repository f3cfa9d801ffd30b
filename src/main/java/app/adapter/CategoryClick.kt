/*
 * Pairs an ExploreCategoryAdapter with one of its categories; ExploreCategoryAdapter hands it to
 * the sub-category adapter's clickHandler.
 */
package app.adapter

import com.lansalix.ai.chat.bean.ExploreCategory

class CategoryClick(@JvmField val adapter: ExploreCategoryAdapter, @JvmField val category: ExploreCategory) {
    /** The adapter under the names the card listeners use (Java reads owner as a field). */
    @JvmField
    val owner: ExploreCategoryAdapter = adapter

    val page: ExploreCategoryAdapter get() = adapter
}
