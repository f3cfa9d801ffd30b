/*
 * Handles restore-purchase query results for the splash screen. An empty list, or a newest
 * purchase lacking a product id, an order id or a token, marks the user unsubscribed, publishes
 * an empty purchase result and flushes pending logs. Otherwise the matching product kind may set a
 * once-only flag in the logger data, and the purchase is published and passed to doRestore.
 */
package app.ui.callbacks2

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.activity.SplashActivity
import app.billing.listeners.PurchaseUpdateListener

/**
 * PurchaseUpdateListener：
 * 处理恢复购买的查询结果，若无活跃订阅则更新状态。
 *
 * @param activity [SplashActivity] — 用于访问共享 ViewModel 与 flushPendingLogs()
 */
class BillingPurchaseListener(
    private val activity: SplashActivity
) : PurchaseUpdateListener {

    /**
     * Purchase updates and product detail responses are ignored; only query results act here.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) = Unit

    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) {
        // Lazy holder; its value is read inside each branch only when needed.
        val subVm = activity.sharedModelLazy
        if (list.isEmpty()) {
            subVm.value.updateSubscription(false, true)
            AiChatApplication.instance.getBillingViewModel().purchaseResult.value =
                Pair<String?, Purchase?>(null, null)
            SplashActivity.flushPendingLogs(activity)
        } else {
            // Only the newest purchase is inspected; any others in the list play no part.
            val first = Constants.getNewestPurchase(list)
            val productIds = first.products
            // These checks guard the products[0] index and the orderId!! calls below, so a purchase
            // without a product id, order id or token never reaches them.
            if (!productIds.firstOrNull().isNullOrEmpty() &&
                !first.orderId.isNullOrEmpty() &&
                first.purchaseToken.isNotEmpty()) {
                val data = AiChatApplication.instance.loggerData
                // data.a and data.b act as once-only flags: a lifetime purchase sets a when it is
                // 0, and a weekly or yearly sub sets b when it is 0. Each also stores the order id in c.
                if ("aic_purchase_lifetime" == first.products[0] && data.a == 0) {
                    data.a = 1
                    data.c = first.orderId!!
                    LoggerData.updateData(data)
                } else if (("aichat_new_one_week_sub" == first.products[0] ||
                            "aichat_new_one_year_sub" == first.products[0]) && data.b == 0) {
                    data.b = 1
                    data.c = first.orderId!!
                    LoggerData.updateData(data)
                }
                // Uses postValue, so observers see this result asynchronously, while the failure
                // branches assign value directly.
                AiChatApplication.instance.getBillingViewModel().purchaseResult.postValue(
                    Pair(first.products[0], first)
                )
                subVm.value.doRestore(first.products[0], first.orderId!!, first.purchaseToken)
            } else {
                AiChatApplication.instance.getBillingViewModel().purchaseResult.value =
                    Pair<String?, Purchase?>(null, null)
                subVm.value.updateSubscription(false, true)
                SplashActivity.flushPendingLogs(activity)
            }
        }
    }

    override fun onQueryProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) = Unit
}
