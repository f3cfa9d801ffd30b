package app.ui.handlers

import com.android.billingclient.api.l
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity
import app.billing.BillingCallback
import app.billing.launchBillingFlow2

class BillingEventListener(private val activity: BillingSpecialActivity) : BillingCallback {

    override fun onProductNotFound(product: String) {
    }

    override fun hideProgress() {
    }

    override fun onProductIdsRequested(productIds: List<String?>) {
    }

    /**
     * Only billing errors act, passing details and activity to launchBillingFlow2; other callbacks
     * are ignored.
     */
    override fun onBillingError(details: l) {
        launchBillingFlow2(activity, details)
    }

    override fun onPurchaseFailed(product: String) {
    }
}
