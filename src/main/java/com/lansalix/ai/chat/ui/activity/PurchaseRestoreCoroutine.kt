/*
 * Restores an earlier purchase on the billing screen. Subscription and one-time purchases are
 * queried in parallel. If neither returns anything, one-time purchase history is read, each
 * record's token is acknowledged, and after two seconds both queries run again. The newest
 * purchase, if it has a product, order id and token, is published to the view model and passed to
 * launchPurchase. Every other path stops loading, sets the result to a null pair and shows a
 * centred toast on the main thread. The async queries are started in the scope passed to run.
 */
package com.lansalix.ai.chat.ui.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.billing.BillingManager
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchaseHistory
import com.lansalix.ai.chat.constants.Constants
import app.ui.binding.ActivityBillingSpecialBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PurchaseRestoreCoroutine(private val activity: BillingSpecialActivity) {
    suspend fun run(scope: CoroutineScope) {
        // 并发查询
        val subsDeferred = scope.async { BillingSpecialActivity.queryPurchases(activity, "subs") }
        val inappDeferred = scope.async { BillingSpecialActivity.queryPurchases(activity, "inapp") }
        // Both async calls start before either is awaited, so the subs and inapp queries overlap.
        val subsPurchases = subsDeferred.await()
        val inappPurchases = inappDeferred.await()
        // In-app purchases come first in the combined list; with 1 in-app and 2 subscription
        // purchases it holds 3 entries in that order.
        var purchases = inappPurchases.purchasesList + subsPurchases.purchasesList

        if (purchases.isEmpty()) {
            // 没有购买时，查询 inapp 历史记录并逐条处理
            val historyParamsBuilder = com.android.billingclient.api.QueryPurchaseHistoryParams.newBuilder()
            historyParamsBuilder.setProductType("inapp")
            val billingClient = BillingManager.getBillingClient()
            // Only one-time products are read here, not subscriptions; the call suspends until the
            // history comes back.
            val result = billingClient.queryPurchaseHistory(historyParamsBuilder.build())

            // A null list and an empty list are treated alike: stop loading, publish no purchase
            // and tell the user.
            if (result.purchaseHistoryRecordList.isNullOrEmpty()) {
                activity.billingViewModel.setLoading(false, true)
                activity.billingViewModel.purchaseResult.value = Pair(null, null)
                // The toast's view is inflated and shown inside the main dispatcher, as view and
                // toast work needs the UI thread.
                withContext(Dispatchers.Main) {
                    val context = activity.context.applicationContext
                    val view = LayoutInflater.from(context).inflate(2131624051, null)
                    val tv = view.findViewById<TextView>(2131429211)
                    tv.text = context.resources.getString(2131953405)
                    val toast = Toast(context)
                    toast.view = view
                    toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = 0; toast.show()
                }
                return
            }

            // Tokens are acknowledged one at a time, each suspending call finishing before the
            // next record.
            result.purchaseHistoryRecordList?.forEach { record ->
                val tokenParamsBuilder = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder()
                tokenParamsBuilder.setPurchaseToken(record.purchaseToken)
                val client = BillingManager.getBillingClient()
                client.acknowledgePurchase(tokenParamsBuilder.build())
            }

            // 等待一段时间后重新查询
            delay(2000L)

            // 并发查询
            val subsDeferredRetry = scope.async { BillingSpecialActivity.queryPurchases(activity, "subs") }
            val inappDeferredRetry = scope.async { BillingSpecialActivity.queryPurchases(activity, "inapp") }
            val subsPurchasesRetry = subsDeferredRetry.await()
            val inappPurchasesRetry = inappDeferredRetry.await()
            // Reassigning purchases lets the code after this block use the retried result as if it
            // came from the first query.
            purchases = inappPurchasesRetry.purchasesList + subsPurchasesRetry.purchasesList

            // Still empty after the retry gives the same outcome as having no history.
            if (purchases.isEmpty()) {
                activity.billingViewModel.setLoading(false, true)
                activity.billingViewModel.purchaseResult.value = Pair(null, null)
                withContext(Dispatchers.Main) {
                    val context = activity.context.applicationContext
                    val view = LayoutInflater.from(context).inflate(2131624051, null)
                    val tv = view.findViewById<TextView>(2131429211)
                    tv.text = context.resources.getString(2131953405)
                    val toast = Toast(context)
                    toast.view = view
                    toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = 0; toast.show()
                }
                return
            }
        }
        // 获取最新的一项
        val newPurchase = Constants.getNewestPurchase(purchases)
        val firstSku: String? = newPurchase.products.firstOrNull()
        // Product, order id and token must all be non-empty; if any one fails, control falls
        // through to the not-found handling at the end.
        if (!firstSku.isNullOrEmpty()) {
            val orderId = newPurchase.orderId
            if (!orderId.isNullOrEmpty()) {
                val purchaseToken: String = newPurchase.purchaseToken
                if (purchaseToken.isNotEmpty()) {
                    val purchaseToSet = Pair(newPurchase.products[0], newPurchase)
                    activity.billingViewModel.purchaseResult.value = purchaseToSet
                    val binding = activity.binding as ActivityBillingSpecialBinding
                    // With the button not clickable, a second tap cannot start another restore.
                    binding.restoreButton.isClickable = false
                    newPurchase.orderId?.let {
                        activity.billingViewModel.launchPurchase(newPurchase.products[0], it, newPurchase.purchaseToken)
                    }
                    return
                }
            }
        }

        // Fallback for a newest purchase that lacks a product, order id or token.
        activity.billingViewModel.purchaseResult.value = Pair(null, null)
        activity.billingViewModel.setLoading(false, true)
        withContext(Dispatchers.Main) {
            val context = activity.context.applicationContext
            val view = LayoutInflater.from(context).inflate(2131624051, null)
            val tv = view.findViewById<TextView>(2131429211)
            tv.text = context.resources.getString(2131953405)
            val toast = Toast(context)
            toast.view = view
            toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = 0; toast.show()
        }
    }
}
