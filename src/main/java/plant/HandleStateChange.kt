/*
 * Maps an analysis state code to UI: a retry dialog, a limit notice or billing, or a failure
 * dialog. A null state, or any code other than 1, 2 or 3, does nothing.
 */
package plant

import app.chat.ui2.LinkParsingLimitedDialogFragment
import app.chat.ui2.NetworkErrorDialog
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity
import java.io.File

internal class HandleStateChange(private val activity: PlantAnalyseActivity, private val imageFile: File, private val imagePath: String) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        when (state) {
            // request failed: offer a retry
            1 -> {
                NetworkErrorDialog.show(activity.supportFragmentManager, ShowDialogWithActions(activity, imageFile, imagePath))
            }
            // limit reached: VIP users get a notice, others the billing page
            2 -> {
                // The first element of the subscription state pair is used as the VIP flag. A
                // missing value counts as non-VIP.
                val hasVipNow = AiChatApplication.getInstance().mainViewModel.subscriptionState.value?.first ?: false
                if (hasVipNow) {
                    val launcher = LinkParsingLimitedDialogFragment
                    launcher.show(activity.supportFragmentManager, FinishOnDismiss(activity))
                } else {
                    // The pending flag is set on the activity before it leaves for the billing
                    // screen.
                    activity.pendingAnalyse = true
                    activity.startActivity(Constants.getBillingIntent(activity.selfActivity))
                }
            }
            // analysis failed
            3 -> {
                PlantAnalyseFailedDialogFragment.DialogPresenter.show(activity.supportFragmentManager, FinishOnFailure(activity))
            }
        }
    }
}
