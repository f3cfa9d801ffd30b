/*
 * Restores purchases by querying the billing client for subscription and in-app purchases at once,
 * merging them and reducing them to one purchase through Constants.getNewestPurchase. If nothing
 * usable comes back, billingManager is told there is no subscription, purchaseResult is set to a
 * pair of nulls and a no-purchase toast is shown. Otherwise the purchase is posted and handed to
 * doRestore. The function must run in a coroutine scope, because both queries start as children of
 * that scope.
 */
package app.billing.listeners2

import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity
import app.billing.BillingManager
import app.chat.support.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 恢复购买
 */
suspend fun CoroutineScope.restorePurchase(mActivity:BillingBaseActivity<*>){
    // Every outcome below is reported to the activity's billingManager.
    val viewModel = mActivity.billingManager
            // Both queries start before either is awaited, so they run at the same time.
            val subsPurchaseResultDeferred: Deferred<PurchasesResult> =
                async { BillingManager.getBillingClient().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()) }

            val iapPurchaseResultDeferred: Deferred<PurchasesResult> =
                async { BillingManager.getBillingClient().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()) }
            val subsPurchases = subsPurchaseResultDeferred.await().purchasesList
            val iapPurchases = iapPurchaseResultDeferred.await().purchasesList
            // In-app purchases come first in the merged list and subscriptions follow. If neither
            // query finds anything, the list is empty.
            val allPurchases = iapPurchases.toMutableList().apply {
                addAll(subsPurchases)
            }

            if (allPurchases.isEmpty()) {
                viewModel.updateSubscription(isSubscribed = false, fetchUserInfo = true)

                //更新ViewModel层购买结果
                viewModel.purchaseResult.postValue(Pair(null, null))
                // The toast must run on the main thread, while postValue works from any thread, so
                // only the toast switches dispatcher.
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(
                        mActivity.selfActivity.applicationContext,
                        R.string.restore_no_purchase,
                        0,
                    )
                }
                return
            }

            // The list passed here is never empty, because the empty case has already returned.
            val purchasePair = Constants.getNewestPurchase(allPurchases)
            // A purchase with no first product, no order id or an empty token cannot be restored,
            // so it is handled the same way as having no purchase.
            if (purchasePair.products.firstOrNull().isNullOrEmpty() || purchasePair.orderId.isNullOrEmpty() || purchasePair.purchaseToken.isEmpty()) {

                viewModel.purchaseResult.postValue(Pair(null, null))
                viewModel.updateSubscription(isSubscribed = false, fetchUserInfo = true)
                withContext(Dispatchers.Main) {
                    ToastUtils.showToast(
                        mActivity.selfActivity.applicationContext,
                        R.string.restore_no_purchase,
                        0,
                    )
                }

            } else {

                // The posted pair holds the first product id and the chosen purchase.
                viewModel.purchaseResult.postValue(Pair(purchasePair.products[0], purchasePair))

                //防止连点
                mActivity.getViewRefs().restore?.isClickable = false

                val orderId = purchasePair.orderId
                // The earlier check already ruled out a null orderId. Copying it into a local lets
                // the compiler treat it as non-null when it is passed to doRestore.
                if (orderId != null) {
                    val sku = purchasePair.products[0]
                    val token = purchasePair.purchaseToken
                    viewModel.doRestore(sku, orderId, token)
                }

            }

}
