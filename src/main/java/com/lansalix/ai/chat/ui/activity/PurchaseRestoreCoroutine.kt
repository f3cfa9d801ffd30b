package com.lansalix.ai.chat.ui.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import billing.BillingHelper
import com.android.billingclient.api.a_2
import com.android.billingclient.api.j_2
import com.android.billingclient.api.z_2
import com.lansalix.ai.chat.constants.Constants
import app.binding.ActivityBillingSpecialBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Restores a purchase by querying "subs" and "inapp" purchases, falling back to the "inapp"
 * history when both are empty.
 */
class PurchaseRestoreCoroutine(private val activity: BillingSpecialActivity) {
    suspend fun run(scope: CoroutineScope) {
        // 并发查询
        val subsDeferred = scope.async { BillingSpecialActivity.queryPurchases(activity, "subs") }
        val inappDeferred = scope.async { BillingSpecialActivity.queryPurchases(activity, "inapp") }
        // Both queries are started before either is awaited, so they run concurrently.
        val subsPurchases = subsDeferred.await()
        val inappPurchases = inappDeferred.await()
        // In-app purchases come first in the combined list, followed by subscriptions.
        var purchases = inappPurchases.b + subsPurchases.b

        if (purchases.isEmpty()) {
            // 没有购买时，查询 inapp 历史记录并逐条处理
            val historyParamsBuilder = z_2.a_2()
            historyParamsBuilder.a = "inapp"
            val billingClient = BillingHelper.getBillingClient()
            // The type is always set just above, so this guard never throws here.
            if (historyParamsBuilder.a == null) {
                throw IllegalArgumentException("Product type must be set")
            }
            val result = j_2.b(billingClient, z_2(historyParamsBuilder))

            // With no history there is nothing to retry: clear the result, stop loading and show
            // the failure toast.
            if (result.b.isNullOrEmpty()) {
                activity.billingViewModel.setLoading(false, true)
                activity.billingViewModel.purchaseResult.value = Pair(null, null)
                // The toast is built on the main thread with the application context, not the
                // activity.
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

            result.b?.forEach { record ->
                val tokenParamsBuilder = a_2.a_3()
                val json = record.c
                // Reads "token", falling back to "purchaseToken" when that key is absent.
                tokenParamsBuilder.a = json.optString("token", json.optString("purchaseToken"))
                val client = BillingHelper.getBillingClient()
                j_2.a(client, tokenParamsBuilder.a())
            }

            // 等待一段时间后重新查询
            delay(2000L)

            // 并发查询
            val subsDeferredRetry = scope.async { BillingSpecialActivity.queryPurchases(activity, "subs") }
            val inappDeferredRetry = scope.async { BillingSpecialActivity.queryPurchases(activity, "inapp") }
            val subsPurchasesRetry = subsDeferredRetry.await()
            val inappPurchasesRetry = inappDeferredRetry.await()
            purchases = inappPurchasesRetry.b + subsPurchasesRetry.b

            // Still empty after the retry takes the same failure path as having no history.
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
        val firstSku: String? = newPurchase.b().firstOrNull()
        // A missing SKU, order id or token falls through to the failure toast at the end.
        if (!firstSku.isNullOrEmpty()) {
            val orderId = newPurchase.a()
            if (!orderId.isNullOrEmpty()) {
                val purchaseToken: String = newPurchase.purchaseToken
                if (purchaseToken.isNotEmpty()) {
                    val purchaseToSet = Pair(newPurchase.b()[0], newPurchase)
                    activity.billingViewModel.purchaseResult.value = purchaseToSet
                    val binding = activity.binding as ActivityBillingSpecialBinding
                    // The restore button stops taking clicks so the purchase is not launched
                    // twice.
                    binding.restoreButton.isClickable = false
                    // A null order id skips the launch but still returns.
                    newPurchase.a()?.let {
                        activity.billingViewModel.launchPurchase(newPurchase.b()[0], it, newPurchase.purchaseToken)
                    }
                    return
                }
            }
        }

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
