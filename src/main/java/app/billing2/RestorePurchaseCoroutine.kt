/*
 * Restores purchases for the yearly promotion screen. It queries subscription and in-app purchases
 * concurrently, picks the newest one, publishes it through the view model and asks the view model
 * to restore it. When nothing is found, or the newest purchase lacks a product, order ID or token,
 * it clears the result, stops loading and shows a no-purchase toast.
 */
package app.billing2

import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.chat.support.ToastUtils

suspend fun CoroutineScope.restorePurchases(activity: BillingYearPromotionActivity){
    val viewModel = activity.viewModel

    // Both queries start as async children of the receiver scope before either is awaited, so they
    // run concurrently.
    val deferredSubs = async {
        val subsResult = BillingManager.getBillingClient().queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        return@async subsResult
    }

    val deferredInApp = async {
        val inAppResult = BillingManager.getBillingClient().queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        return@async inAppResult
    }

    val subResult = deferredSubs.await()
    val inAppResult = deferredInApp.await()

    // In-app purchases are listed before subscriptions, and getNewestPurchase decides between
    // them.
    val purchases = inAppResult.purchasesList + subResult.purchasesList

    if (purchases.isEmpty()) {
        viewModel.setLoading(false, true)
        viewModel.purchaseResult.postValue(Pair(null, null))
        // The toast is shown on the main thread because this function may be running on another
        // dispatcher.
        withContext(Dispatchers.Main) {
            ToastUtils.showToastResource(activity.context.applicationContext, R.string.restore_no_purchase, 0)
        }
        return
    }

    val newestPurchase = Constants.getNewestPurchase(purchases)
    if (newestPurchase.products.firstOrNull().isNullOrEmpty() || newestPurchase.orderId.isNullOrEmpty() || newestPurchase.purchaseToken.isEmpty()) {
        viewModel.purchaseResult.postValue(Pair(null, null))
        viewModel.setLoading(false, true)
        withContext(Dispatchers.Main) {
            ToastUtils.showToastResource(activity.context.applicationContext, R.string.restore_no_purchase, 0)
        }
        return
    }

    val productId = newestPurchase.products[0]
    viewModel.purchaseResult.postValue(Pair(productId, newestPurchase))
    activity.showLoading(false)

    val orderId = newestPurchase.orderId
    // orderId was already checked non-empty above, so doRestore runs whenever validation passed.
    if (orderId != null) {
        viewModel.doRestore(
            newestPurchase.products[0],
            orderId,
            newestPurchase.purchaseToken,
        )
    }
}
