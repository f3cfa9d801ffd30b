/*
 * Observer of the billing view model's purchase state (subscriptionState: subscribed flag and
 * purchase kind), chosen by kind; the tree builds only kind 1, for the prompt-create screen
 * (PromptCreateActivity.onCreate). Its body was lost. isBillingShown is set only when the done
 * button opens billing instead of saving, and nothing else reads it, so kind 1 resumes that save:
 * once the state says subscribed while the flag is set, the flag is cleared and the done button is
 * pressed again. The done step then checks the fields, is_premium and the prompt count itself, so
 * the free limit stays in force; an unpaid state leaves the screen as it is.
 */
package observers

import app.chat.viewmodel.PurchaseState
import com.lansalix.ai.chat.ui.activity.PromptCreateActivity

class PurchaseStateHandler(val owner: Any, val kind: Int) : (Pair<Boolean, PurchaseState?>?) -> Unit {
    override fun invoke(state: Pair<Boolean, PurchaseState?>?) {
        when (kind) {
            1 -> {
                val activity = owner as PromptCreateActivity
                if (state?.first == true && activity.isBillingShown) {
                    activity.isBillingShown = false
                    activity.binding.doneBtn.performClick()
                }
            }
        }
    }
}
