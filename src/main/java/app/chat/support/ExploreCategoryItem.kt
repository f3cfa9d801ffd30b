/*
 * Wraps an ExploreSubCategory and copies its fields into properties. When extra is non-null,
 * equality and hash follow extra; otherwise they follow the category.
 */
package app.chat.support

import app.adapter.Assistant
import com.lansalix.ai.chat.bean.ExploreSubCategory

class ExploreCategoryItem(
    val category: ExploreSubCategory,
    val extra: Assistant?
) {
    val categoryId = category.id
    val categoryType = category.type
    val categoryName = category.categoryName
    val categoryEventName = category.categoryEventName

    init {
        category.desc
    }

    val prompt = category.prompt
    val sysPrompt = category.sysPrompt

    /*
     * The same values under the names the Java card listeners read as fields
     * (AssistantClickListener, ExploreSubCategoryAdapter's cards); title is the event name that
     * the assistant click event logs as "title", as openItem does.
     */
    @JvmField val assistant: Assistant? = extra
    @JvmField val id: Long = category.id
    @JvmField val subCategory: ExploreSubCategory = category
    @JvmField val replaceType: Int = category.type
    @JvmField val systemPrompt = category.sysPrompt
    @JvmField val title = category.categoryEventName

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Two items whose non-null extras match count as equal even when their categories differ.
        if (extra != null || (other as? ExploreCategoryItem)?.extra != null) {
            return extra == (other as? ExploreCategoryItem)?.extra
        }
        return category == (other as? ExploreCategoryItem)?.category
    }

    override fun hashCode(): Int {
        return if (extra != null) extra.hashCode() else category.hashCode()
    }
}
