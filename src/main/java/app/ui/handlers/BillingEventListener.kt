/*
 * Passes a billing error to launchBillingFlow2 with this activity and the supplied flow params.
 * Every other callback here does nothing, so missing products, failed purchases and progress
 * hiding have no effect.
 */
package app.ui.handlers

import com.android.billingclient.api.BillingFlowParams
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity
import app.billing.BillingCallback
import app.billing.BillingFlow.launchBillingFlow2

class BillingEventListener(private val activity: BillingSpecialActivity) : BillingCallback {

    override fun onProductNotFound(product: String) {
    }

    override fun hideProgress() {
    }

    override fun onProductIdsRequested(productIds: List<String>) {
    }

    override fun onBillingError(details: BillingFlowParams) {
        launchBillingFlow2(activity, details)
    }

    override fun onPurchaseFailed(product: String) {
    }
}
