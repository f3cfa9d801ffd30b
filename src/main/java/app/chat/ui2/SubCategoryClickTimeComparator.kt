/*
 * Orders sub-categories by clickTime with the newest first, so 500 sorts before 300; a null
 * argument throws.
 */
package app.chat.ui2

import com.lansalix.ai.chat.bean.ExploreSubCategory

class SubCategoryClickTimeComparator : java.util.Comparator<ExploreSubCategory> {
    override fun compare(top: ExploreSubCategory?, bottom: ExploreSubCategory?): Int {
        return bottom!!.clickTime.compareTo(top!!.clickTime)
    }
}
