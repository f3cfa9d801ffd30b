/*
 * Comparator for ExploreCategory lists that orders entries only by id, with no tie-breaking.
 */
package app.chat.support

import com.lansalix.ai.chat.bean.ExploreCategory

/**
 * 按 id 降序比较 ExploreCategory。
 */
internal class ExploreCategoryIdComparator<T> : Comparator<ExploreCategory> {
    override fun compare(first: ExploreCategory, second: ExploreCategory): Int {
        // Swapping the arguments reverses natural order: for ids 3 and 5, compare(3, 5) is
        // positive, so 5 sorts first.
        return compareValues(second.id, first.id)
    }
}
