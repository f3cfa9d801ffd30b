/*
 * The what's-new sheet's new-design "try" action (the body button): opens the design list that
 * the Discover tab's design entry and the design deep links open, titled discover_home_design and
 * holding every card of DiscoverCatalog.exploreCards.
 */
package app.history.dispatch

import android.content.Intent
import app.chat.support.WhatsNewAction
import app.discover.DiscoverCatalog
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.ChatPopularAllActivity
import com.lansalix.ai.chat.ui.activity.MainActivity

class WhatsNewDismissAction(private val activity: MainActivity) : WhatsNewAction {
    override fun c() {
        activity.startActivity(
            Intent(activity, ChatPopularAllActivity::class.java)
                .putExtra("popular_category_title", R.string.discover_home_design)
                .putExtra(
                    "popular_item_types",
                    DiscoverCatalog.exploreCards.map { it.type.typeId }.toIntArray()
                )
        )
    }
}
