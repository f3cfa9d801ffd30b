/*
 * Handles a tapped explore category item: it logs "ac_assistants_click" with the item's
 * categoryEventName as title, then hands the item to ExploreUtils.openExploreItem.
 */
package app.chat.ui2

import androidx.core.os.bundleOf
import app.chat.support.ExploreCategoryItem
import app.chat.support.ExploreUtils
import app.chat.support.logAnalyticsEvent

class AssistantItemClickHandler(
    private val fragment: ChatHomeFragment
) : (ExploreCategoryItem) -> Unit {

    override fun invoke(item: ExploreCategoryItem) {
        logAnalyticsEvent(bundleOf("title" to item.categoryEventName), "ac_assistants_click")
        // requireContext throws when the fragment is detached; the callback is built for this same
        // item.
        ExploreUtils.openExploreItem(
            item,
            fragment.requireContext(),
            true,
            ExploreItemCallback(fragment, item)
        )
    }
}
