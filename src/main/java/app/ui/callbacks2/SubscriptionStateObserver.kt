/*
 * Follows SubscriptionViewModel.subscriptionState for MainActivity. When the state says premium
 * was granted by an invite, the current user info goes to UserInfoHandler, which shows the invite
 * success dialog once per invite transaction.
 */
package app.ui.callbacks2

import app.chat.viewmodel.PurchaseState
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.UserInfoHandler

class SubscriptionStateObserver(private val activity: MainActivity) : (Pair<Boolean, PurchaseState?>?) -> Unit {
    override fun invoke(state: Pair<Boolean, PurchaseState?>?) {
        if (state?.first != true || state.second != PurchaseState.ByInvite) return
        val userInfo = AiChatApplication.instance.billingViewModel.userInfo.value ?: return
        UserInfoHandler(activity).invoke(userInfo)
    }
}
