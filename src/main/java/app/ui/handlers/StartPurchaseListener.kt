/*
 * Reacts to billing purchase updates on the special start screen. An empty list or an incomplete
 * newest purchase marks the user unsubscribed, publishes a (null, null) result and flushes the
 * pending log. A complete purchase may update logger data, is posted as (product id, purchase) and
 * is then restored through appSettings.
 */
package app.ui.handlers

import callbacks.PurchasesListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.StartSpecialActivity

class StartPurchaseListener(private val activity: StartSpecialActivity) : PurchasesListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>) {
        val purchase: Purchase
        // An empty list returns early before any purchase is chosen.
        if (purchases.isEmpty()) {
            val billingManager = activity.appSettings
            billingManager.setSubscribed(false, true)
            AiChatApplication.instance.mainViewModel.purchaseResult.setValue(Pair<String?, Purchase?>(null, null))
            StartSpecialActivity.flushPendingLog(activity)
            return
        }

        // Only the single purchase chosen by getNewestPurchase is checked; any others in the list
        // are ignored.
        purchase = Constants.getNewestPurchase(purchases)

        // The purchase counts only when the first product id, the order id and the token are all
        // non-empty. Otherwise it takes the same unsubscribed path as an empty list.
        if (!purchase.products.firstOrNull().isNullOrEmpty() && !purchase.orderId.isNullOrEmpty() && purchase.purchaseToken
                .isNotEmpty()
        ) {
            val loggerData = AiChatApplication.instance.loggerData
            // Each branch writes only while its counter is still 0, so a later purchase of the
            // same kind does not overwrite c.
            if ("aic_purchase_lifetime" == purchase.products[0] && loggerData.a == 0) {
                loggerData.a = 1
                loggerData.c = purchase.orderId!!
                LoggerData.updateData(loggerData)
            } else if (("aichat_new_one_week_sub" == purchase.products[0] || "aichat_new_one_year_sub" == purchase.products[0]) && loggerData.b == 0) {
                loggerData.b = 1
                loggerData.c = purchase.orderId!!
                LoggerData.updateData(loggerData)
            }
            // postValue is used here while the failure paths use setValue, which must run on the
            // main thread.
            AiChatApplication.instance.mainViewModel.purchaseResult.postValue(Pair<String?, Purchase?>(purchase.products[0], purchase))
            activity.appSettings.doRestore(purchase.products[0], purchase.orderId!!, purchase.purchaseToken)
            return
        }
        AiChatApplication.instance.mainViewModel.purchaseResult.setValue(Pair<String?, Purchase?>(null, null))
        activity.appSettings.setSubscribed(false, true)
        StartSpecialActivity.flushPendingLog(activity)
    }

    /**
     * Setup and disconnect results are ignored.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
    }

    override fun onBillingServiceDisconnected(billingResult: BillingResult) {
    }
}
