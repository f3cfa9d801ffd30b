/*
 * A function object that starts the activity's billing launcher with the billing intent built for
 * "aid".
 */
package aid.resultchat

import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatActivity

class ComposeFunctions(
    private val activity: AidResultChatActivity,
) : () -> Unit {
    override fun invoke() {
        activity.billingLauncher.launch(Constants.getBillingIntent(activity, "aid"))
    }
}
