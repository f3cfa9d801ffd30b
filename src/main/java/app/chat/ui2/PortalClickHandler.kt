/*
 * Handles a ChatHomeFragment view click by logging an analytics event, asking the host
 * MainActivity to open chat, then resetting panel state.
 */
package app.chat.ui2

import android.view.View
import app.chat.support.logAnalyticsEvent
import com.lansalix.ai.chat.ui.activity.MainActivity

class PortalClickHandler(val owner: ChatHomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        logAnalyticsEvent(null, "ac_chat_portal_click")
        // If the host is not a MainActivity, no chat opens, but the event is still logged and the
        // panel still reset.
        val mainActivity = owner.activity as? MainActivity
        mainActivity?.openChatWithArgs()
        owner.resetPanelState()
    }
}
