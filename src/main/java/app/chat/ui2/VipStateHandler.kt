/*
 * For VIP users, hides the settings red dot and the VIP icon. For others, shows the icon and
 * leaves the dot as it is. Either way, the assistants reload for that state.
 */
package app.chat.ui2

import android.view.View
import app.binding.FragmentChatBinding

class VipStateHandler(val settingsFragment: ChatHomeFragment) : (Boolean) -> Unit {
    override fun invoke(isVip: Boolean) {
        if (isVip) {
            (settingsFragment._binding!! as FragmentChatBinding).settingRedDot.visibility = View.GONE
        }
        (settingsFragment._binding!! as FragmentChatBinding).ivVip.visibility = if (isVip) View.GONE else View.VISIBLE
        settingsFragment.loadAssistants(isVip)
    }
}
