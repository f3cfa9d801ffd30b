/*
 * Handles the purchase query run from the splash screen. With no purchases, or a newest purchase
 * lacking a product, order id or token, it calls setSubscribed(false, true), sends a null pair to
 * purchaseResultLiveData.i and flushes logger data. Otherwise it may set one loggerData flag,
 * sends the product id and purchase to purchaseResultLiveData.k and calls doRestore on the
 * settings view model.
 */
package app.ui.handlers

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.SplashActivity
import ia.PurchasesListener

class SplashPurchaseQueryListener(private val activity: SplashActivity) : PurchasesListener {

    override fun onPurchasesUpdated(billingResult: BillingResult, purchasesList: List<Purchase>) {
        if (purchasesList.isEmpty()) {
            activity.settingsViewModel.setSubscribed(false, true)
            AiChatApplication.AppHolder.getInstance().mainViewModel.purchaseResultLiveData.i(Pair(null, null))
            SplashActivity.flushLoggerData(activity)
            return
        }
        // Only the newest purchase chosen by Constants.getNewestPurchase is used; the rest are
        // ignored.
        val purchase = Constants.getNewestPurchase(purchasesList)
        if (purchase.products.firstOrNull().isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.isEmpty()) {
            AiChatApplication.AppHolder.getInstance().mainViewModel.purchaseResultLiveData.i(Pair(null, null))
            activity.settingsViewModel.setSubscribed(false, true)
            SplashActivity.flushLoggerData(activity)
        } else {
            val loggerData = AiChatApplication.AppHolder.getInstance().loggerData
            // A flag is written only while it is still 0, so a repeated query neither overwrites c
            // nor persists again. Only the lifetime id and the two subscription ids are checked.
            if ("aic_purchase_lifetime" == purchase.products[0] && loggerData.a == 0) {
                loggerData.a = 1
                loggerData.c = purchase.orderId!!
                LoggerData.updateData(loggerData)
            } else if (("aichat_new_one_week_sub" == purchase.products[0]
                        || "aichat_new_one_year_sub" == purchase.products[0]) && loggerData.b == 0
            ) {
                loggerData.b = 1
                loggerData.c = purchase.orderId!!
                LoggerData.updateData(loggerData)
            }

            AiChatApplication.AppHolder.getInstance().mainViewModel.purchaseResultLiveData.k(Pair(purchase.products[0], purchase))
            activity.settingsViewModel.doRestore(purchase.products[0], purchase.orderId!!, purchase.purchaseToken)
        }
    }

    override fun onAcknowledged(billingResult: BillingResult) {
    }

    override fun onConsumed(billingResult: BillingResult) {
    }
}
