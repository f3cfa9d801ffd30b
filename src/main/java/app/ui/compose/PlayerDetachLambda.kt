/*
 * The recorder PageTracker's registry is built with (PlayerDetachLambda(1)): given a page id whose
 * page_view event has just been built, it marks the page as visited in the first-visit store, so
 * later launches report is_first_visit = false for it.
 */
package app.ui.compose

import app.chat.support.FirstVisitStore

class PlayerDetachLambda(val kind: Int) : (String) -> Unit {
    override fun invoke(pageId: String) {
        FirstVisitStore().markVisited(pageId)
    }

    fun record(pageId: String) = invoke(pageId)
}
