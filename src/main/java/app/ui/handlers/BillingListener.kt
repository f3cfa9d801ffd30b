/*
 * Implements BillingCallback for a BillingActivity. Only a billing error does anything: it passes
 * the given BillingFlowParams and the activity to launchBillingFlow2. The other callbacks ignore
 * their input.
 */
package app.ui.handlers

import app.billing.BillingCallback
import app.billing.BillingFlow.launchBillingFlow2
import com.android.billingclient.api.BillingFlowParams
import com.lansalix.ai.chat.ui.activity.BillingActivity

class BillingListener(private val activity: BillingActivity) : BillingCallback {
    override fun onProductIdsRequested(ids: List<String>) {}

    override fun onProductNotFound(product: String) {}

    override fun onBillingError(result: BillingFlowParams) {
        launchBillingFlow2(activity, result)
    }

    override fun onPurchaseFailed(product: String) {}

    override fun hideProgress() {}
}
