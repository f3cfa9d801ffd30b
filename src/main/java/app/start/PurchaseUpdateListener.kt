/*
 * Reacts to billing purchase queries for the start screen; the update and product-detail callbacks
 * do nothing. A query result is reduced to its newest purchase. That purchase either resets the
 * subscription state, or is published to the billing view model and handed to doRestore on the
 * activity's appSettings.
 */
package app.start

import app.billing.listeners.PurchaseUpdateListener as BillingPurchaseUpdateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.start.StartActivity

class PurchaseUpdateListener(private val activity: StartActivity): BillingPurchaseUpdateListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {

    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: List<Purchase>) {
        val subscriptionViewModel = activity.appSettings

        // An empty list is handled like an incomplete purchase below: updateSubscription(false,
        // true) is called, Pair(null, null) is put on currentPurchase and the logger is flushed.
        if (purchasesList.isEmpty()) {
            subscriptionViewModel.updateSubscription(false, true)
            AiChatApplication.getInstance().billingViewModel.purchaseResult.postValue(Pair(null, null))
            StartActivity.flushLogger(activity)
            return
        }

        val newestPurchase = Constants.getNewestPurchase(purchasesList)

        // The purchase is rejected if the first product, the order id or the token is null or empty.
        // Passing this check is what keeps the later !! calls from throwing.
        if (newestPurchase.products.firstOrNull().isNullOrEmpty() || newestPurchase.orderId
                .isNullOrEmpty() || newestPurchase.purchaseToken.isEmpty()
        ) {
            AiChatApplication.getInstance().billingViewModel.purchaseResult.postValue(
                Pair(null, null)
            )
            subscriptionViewModel.updateSubscription(false, true)
            StartActivity.flushLogger(activity)
            return
        }
        val loggerData = AiChatApplication.getInstance().loggerData


        // errorCode goes from 0 to 1 on the shared logger data, so a second lifetime query in the
        // same process skips this branch. retryCount plays the same role for the week and year
        // ids.
        if ("aic_purchase_lifetime" == newestPurchase.products[0] && loggerData.errorCode == 0) {
            loggerData.errorCode = 1
            loggerData.detail = newestPurchase.orderId!!
            LoggerData.updateData(loggerData)
        } else if (("aichat_new_one_week_sub" == newestPurchase.products[0] || "aichat_new_one_year_sub" == newestPurchase.products[0]) && loggerData.retryCount == 0) {
            loggerData.retryCount = 1
            loggerData.detail = newestPurchase.orderId!!
            LoggerData.updateData(loggerData)
        }
        AiChatApplication.getInstance().billingViewModel.purchaseResult.setValue(
            Pair(
                newestPurchase.products[0],
                newestPurchase
            )
        )
        subscriptionViewModel.doRestore(
            newestPurchase.products[0],
            newestPurchase.orderId!!,
            newestPurchase.purchaseToken
        )
    }

    override fun onQueryProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
    }
}
