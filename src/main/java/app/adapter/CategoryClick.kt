/*
 * Pairs an ExploreCategoryAdapter with one of its categories; ExploreCategoryAdapter hands it to
 * the sub-category adapter's clickHandler.
 */
package app.adapter

import com.lansalix.ai.chat.bean.ExploreCategory

class CategoryClick(val adapter: ExploreCategoryAdapter, val category: ExploreCategory)
