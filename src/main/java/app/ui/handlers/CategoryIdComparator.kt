package app.ui.handlers

import com.lansalix.ai.chat.bean.ExploreSubCategory

/** Tells whether two sub-categories have the same id. */
object CategoryIdComparator : (ExploreSubCategory, ExploreSubCategory) -> Boolean {
    /**
     * Only ids are compared, so other fields may differ and still match.
     */
    override fun invoke(cat1: ExploreSubCategory, cat2: ExploreSubCategory): Boolean =
        cat1.id == cat2.id
}
