/*
 * Restores an earlier purchase for the billing screen. It queries current "subs" and "inapp"
 * purchases through BillingActivity. If none are found, it acknowledges every in-app purchase
 * history record, waits two seconds and queries once more. The purchase chosen by
 * Constants.getNewestPurchase is published to billingViewModel.restoredPurchase and passed to
 * verifyPurchase, and the restore button is disabled. Each path that ends without a usable
 * purchase clears restoredPurchase, calls updateState(false, true) and shows a centered custom
 * toast on the main thread.
 */
package com.lansalix.ai.chat.ui.activity

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.billing.BillingManager
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchaseHistory
import com.lansalix.ai.chat.R
import com.lansalix.ai.chat.constants.Constants
import databinding.ActivityBillingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The scope starts the parallel query jobs, and the activity supplies queryProductDetails,
 * billingViewModel, binding and context.
 */
class OnThrottledClickCoroutine(
    private val scope: CoroutineScope,
    private val activity: BillingActivity
) {
    /**
     * Must be called from a coroutine, because it suspends through both query rounds and every
     * acknowledgement before it returns.
     */
    suspend fun invoke() {
        // The "subs" and "inapp" queries run concurrently in scope; both results are awaited
        // before their purchase lists are joined.
        val getViewModel = scope.async {
            activity.queryProductDetails("subs")
        }
        val getCurrentSubscriptions = scope.async {
            activity.queryProductDetails("inapp")
        }
        val subscriptions = getViewModel.await()
        val purchases = getCurrentSubscriptions.await()
        // The joined list holds the inapp purchases first and the subs purchases after them; a
        // non-empty list skips the history fallback and goes straight to picking the newest
        // purchase.
        var productDetails = purchases.purchasesList + subscriptions.purchasesList
        if (productDetails.isEmpty()) {
            // Nothing owned yet: go through the in-app purchase history, then query again
            val builder = com.android.billingclient.api.QueryPurchaseHistoryParams.newBuilder()
            // Only in-app history is read here; subscription history is not queried.
            builder.setProductType("inapp")
            val client = BillingManager.getBillingClient()
            val obj = builder.build()
            val purchases = client.queryPurchaseHistory(obj)
            val purchasesList = purchases.purchaseHistoryRecordList
            // A null or empty history list ends the restore right away, and nothing is
            // acknowledged.
            if (purchasesList.isNullOrEmpty()) {
                activity.billingViewModel.updateState(false, true)
                activity.billingViewModel.restoredPurchase.update(Pair(null, null))
                withContext(Dispatchers.Main) {
                    val context = activity.context.getApplicationContext()
                    val inflate = LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null)
                    val toastText = inflate.findViewById<TextView>(R.id.txtCustomToast)
                    toastText.text = context.resources.getString(R.string.text_no_subscription_to_restore)
                    val toast = Toast(context)
                    toast.setView(inflate)
                    // Duration 0 is Toast.LENGTH_SHORT; the toast view is inflated from the
                    // application context with no parent.
                    toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = 0; toast.show()
                }
                return
            }
            // Each history record's token is acknowledged in turn, one suspending call after
            // another, and the result of each call is not checked.
            for (purchase in purchasesList) {
                val paramsBuilder = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder()
                // Uses the "token" key of the purchase, falling back to "purchaseToken" when
                // "token" is absent.
                paramsBuilder.setPurchaseToken(purchase.purchaseToken)
                BillingManager.getBillingClient().acknowledgePurchase(paramsBuilder.build())
            }
            // Pauses for two seconds after the acknowledgements before the second query round
            // starts.
            delay(2000L)
            // In this round getCurrentSubscriptions2 queries subs and getViewModel2 queries inapp;
            // the join still puts inapp before subs.
            val getCurrentSubscriptions2 = scope.async {
                activity.queryProductDetails("subs")
            }
            val getViewModel2 = scope.async {
                activity.queryProductDetails("inapp")
            }
            val subscriptions2 = getCurrentSubscriptions2.await()
            val purchases2 = getViewModel2.await()
            productDetails = purchases2.purchasesList + subscriptions2.purchasesList
            // If the second round is still empty, this produces the same cleared state and toast
            // as the empty-history case and returns.
            if (productDetails.isEmpty()) {
                activity.billingViewModel.updateState(false, true)
                activity.billingViewModel.restoredPurchase.update(Pair(null, null))
                withContext(Dispatchers.Main) {
                    val context = activity.context.getApplicationContext()
                    val inflate = LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null)
                    val toastText = inflate.findViewById<TextView>(R.id.txtCustomToast)
                    toastText.text = context.resources.getString(R.string.text_no_subscription_to_restore)
                    val toast = Toast(context)
                    toast.setView(inflate)
                    toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = 0; toast.show()
                }
                return
            }
        }
        val newest = Constants.getNewestPurchase(productDetails)
        // A purchase is used only when its first product id, orderId and purchaseToken are all
        // non-empty; for example, a purchase with an empty orderId falls to the else branch and
        // shows the toast.
        if (!newest.products.firstOrNull().isNullOrEmpty() && !newest.orderId.isNullOrEmpty() && newest.purchaseToken.isNotEmpty()) {
            activity.billingViewModel.restoredPurchase.update(Pair(newest.products[0], newest))
            val transition = (activity.binding as ActivityBillingBinding).restoreButton
            // The restore button stops taking clicks once a purchase is published, so another tap
            // cannot start a second restore.
            transition.setClickable(false)
            val orderId = newest.orderId
            // The guard above already ensures orderId is non-empty; copying it to a local lets it
            // be passed as a non-null value.
            if (orderId != null) {
                val productId = newest.products[0] as String
                val purchaseToken = newest.purchaseToken
                activity.billingViewModel.verifyPurchase(productId, orderId, purchaseToken)
            }
        } else {
            // Reached when the newest purchase lacks a product id, orderId or token.
            activity.billingViewModel.restoredPurchase.update(Pair(null, null))
            activity.billingViewModel.updateState(false, true)
            withContext(Dispatchers.Main) {
                val context = activity.context.getApplicationContext()
                val inflate = LayoutInflater.from(context).inflate(R.layout.custom_toast_layout, null)
                val toastText = inflate.findViewById<TextView>(R.id.txtCustomToast)
                toastText.text = context.resources.getString(R.string.text_no_subscription_to_restore)
                val toast = Toast(context)
                toast.setView(inflate)
                toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = 0; toast.show()
            }
        }
    }
}
