/*
 * Reports a subscription event when a purchase update comes back as purchased; only
 * onPurchasesUpdated does any work and the other listener callbacks are empty. For each purchased
 * subscription it takes the paywall context (page, source, scene) from PaywallTracker, either from
 * memory or from the MMKV record under "pending:<productId>". It hashes the product and order ids
 * and passes everything to tracker.analytics, then clears the pending entry. Errors are caught per
 * purchase, so one failing purchase does not stop the rest of the list.
 */
package app.chat.tasks

import app.billing.listeners.PurchaseResultListener
import app.billing.listeners.PurchaseUpdateListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AppConstants
import com.tencent.mmkv.MMKV
import org.json.JSONObject
import app.chat.support.PaywallTracker
import paywall.PendingPurchaseInfo
import app.chat.support.SubscriptionMapper
import java.security.MessageDigest

/**
 * 订阅事件上报器
 * 在购买成功回调中触发订阅事件上报
 */
class SubscriptionEventReporter : PurchaseResultListener, PurchaseUpdateListener {
    override fun onPurchasesQueried(billingResult: BillingResult, purchasesList: List<Purchase>) {
    }

    override fun onAcknowledgeFailed(purchase: Purchase, billingResult: BillingResult) {
    }

    override fun onAcknowledged(purchase: Purchase) {
    }

    override fun onConsumeFailed(purchase: Purchase, billingResult: BillingResult) {
    }

    override fun onProductDetailsResult(billingResult: BillingResult, list: List<ProductDetails>?) {
    }

    override fun onConsumed(purchase: Purchase) {
    }

    override fun onVerifyFailed(purchase: Purchase, billingResult: BillingResult) {
    }

    override fun onVerified(purchase: Purchase) {
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        try {
            val tracker = PaywallTracker
            // On any non-OK response (such as a cancel or an error), the pending entry for the
            // product currently shown is dropped, so a later purchase cannot report a stale
            // source; nothing is reported.
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                val productId = tracker.currentProductId
                if (productId != null) {
                    tracker.removePending(productId)
                }
                return
            }
            for (purchase in purchases ?: emptyList()) {
                // Only PURCHASED purchases are reported; pending ones are skipped.
                if (purchase.purchaseState != com.android.billingclient.api.Purchase.PurchaseState.PURCHASED) continue
                try {
                    // Uses the first product id that SubscriptionMapper maps to a period; a
                    // purchase with no such product is skipped.
                    val productId = purchase.products.firstOrNull {
                        SubscriptionMapper.getSubscriptionPeriod(it) != null
                    } ?: continue
                    val period = SubscriptionMapper.getSubscriptionPeriod(productId) ?: continue
                    // The order id is used when it is present and not blank, with the purchase
                    // token as a fallback; the purchase is skipped if both are blank.
                    val orderId = purchase.orderId?.takeIf { !it.isBlank() }
                        ?: purchase.purchaseToken.takeIf { !it.isBlank() } ?: continue
                    // 内存中没有时从 MMKV 中恢复待上报的购买来源
                    val pending = tracker.pendingPurchases[productId] ?: runCatching {
                        // Missing JSON fields default to "other"; an absent record or a parse
                        // failure falls back to all three set to "other".
                        tracker.mmkv?.decodeString("pending:$productId")?.let {
                            val json = JSONObject(it)
                            PendingPurchaseInfo(
                                json.optString("page", "other"),
                                json.optString("source", "other"),
                                json.optString("scene", "other"),
                            )
                        }
                    }.getOrNull() ?: PendingPurchaseInfo("other", "other", "other")
                    // SHA-256 of "productId:orderId" as lowercase hex, two characters per byte
                    // (0x0a becomes "0a"), giving 64 characters, so the raw order id is not passed
                    // on.
                    val orderHash = MessageDigest.getInstance("SHA-256")
                        .digest("$productId:$orderId".toByteArray(Charsets.UTF_8))
                        .joinToString("") { "%02x".format(it) }
                    // A read failure counts as true, the same as the flag being set.
                    val alreadyLogged = try {
                        MMKV.defaultMMKV().decodeBool("key_new_subscription_events_logged", false)
                    } catch (_: Throwable) { true }
                    tracker.analytics.reportSubscriptionEvents(pending, period, orderHash, alreadyLogged)
                    // Runs only after reporting succeeds; if reporting throws, the pending entry
                    // stays.
                    tracker.removePending(productId)
                } catch (t: Throwable) {
                    runCatching {
                        AppConstants.DEFAULT_VALUE
                        t.message
                    }
                }
            }
        } catch (t: Throwable) {
            runCatching {
                AppConstants.DEFAULT_VALUE
                t.message
            }
        }
    }
}
