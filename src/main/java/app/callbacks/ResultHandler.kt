/*
 * Observer of the billing view model's subscription flag, chosen by kind; the tree builds only
 * kind 0, for the Assistant tab (AssistantFragment.onViewCreated). Its body was lost; it is
 * written from this version's tab that reads the same red-dot flag the same way: RecentFragment
 * shows settingRedDot from key_is_settings_has_new_feature and then observes isSubscribed, hiding
 * the dot once the user is subscribed (other version: app/chat/ui2/ExploreFragment observes the
 * view model at the same place and can likewise only hide the dot). A false or null value leaves
 * the dot as it is; the settings click (ClickHandler kind 0) clears it for everyone else.
 */
package app.callbacks

import android.view.View
import com.lansalix.ai.chat.ui.fragment.AssistantFragment

class ResultHandler(val owner: Any, val kind: Int) : (Boolean?) -> Unit {
    override fun invoke(subscribed: Boolean?) {
        when (kind) {
            0 -> {
                val fragment = owner as AssistantFragment
                if (subscribed == true) {
                    fragment._binding?.settingRedDot?.visibility = View.GONE
                }
            }
        }
    }
}
