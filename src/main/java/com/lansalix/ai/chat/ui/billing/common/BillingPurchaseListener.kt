/*
 * Receives billing results for a BillingBaseActivity. A successful subscription or in-app purchase
 * is first checked for a product, an orderId and a token. It is then stored on the activity as
 * pendingSource and pendingToken, passed to billingManager, recorded in the app's LoggerData and
 * followed by a price callback on the activity. Subscriptions are also reported to Adjust, while
 * failures and consumables are only logged.
 */
package com.lansalix.ai.chat.ui.billing.common

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.logger.LoggerData
import billing.ProductPrices
import app.billing.listeners.PurchaseResultListener
import app.billing.listeners.InstallerSourceProvider.Companion.logConsumableSuccess
import app.billing.listeners.InstallerSourceProvider.Companion.logPurchaseFailed
import app.billing.listeners.InstallerSourceProvider.Companion.logPurchaseSuccess
import app.billing.listeners.InstallerSourceProvider.Companion.logSubscriptionFailed
import app.billing.BillingFlow

/**
 * Keeps a reference to the activity and writes its fields and views directly from the callbacks.
 */
class BillingPurchaseListener(
    private val activity: BillingBaseActivity<*>
) : PurchaseResultListener {

    override fun onConsumableSuccess(purchase: Purchase) {
        logConsumableSuccess(purchase)
    }

    override fun onConsumableFailed(purchase: Purchase, result: BillingResult) {
        logSubscriptionFailed(purchase, result)
    }

    override fun onSubscriptionSuccess(purchase: Purchase) {
        val productId = purchase.products.firstOrNull()
        // A purchase missing any of these is dropped silently: no activity state changes, no
        // billingManager call and no events.
        if (productId.isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.length == 0) {
            return
        }

        with(activity) {
            // products[0] equals productId once the guard has passed; pendingToken is what
            // getPrice later attaches as fb_order_id.
            pendingSource = purchase.products[0]
            getViewRefs().close?.isClickable = false
            pendingToken = purchase.orderId
            // The !! cannot throw, because the guard already rejected a null or empty orderId.
            billingManager.doSubscribe(
                purchase.products[0],
                purchase.orderId!!,
                purchase.purchaseToken
            )

            // 上报 Adjust 订阅事件
            val mPrice = BillingBaseActivity.DEFAULT_CODE
            // Falls back to 0 when no lowest price is found for the product.
            val value: Long = ProductPrices.findLowestPrice(productId)?.toLong() ?: 0L

            val result = BillingFlow.getFormattedPrice(productId)
            val subscription = AdjustPlayStoreSubscription(
                value,
                result,
                productId,
                purchase.orderId,
                purchase.signature,
                purchase.purchaseToken
            ).apply {
                // purchaseTime is set on the object before tracking, so it goes out with the
                // event.
                purchaseTime = purchase.purchaseTime
            }
            Adjust.trackPlayStoreSubscription(subscription)

            // 更新日志数据
            AiChatApplication.AppHolder.getInstance().loggerData.b = 1
            // Here b is set to 1, whereas the in-app path sets a instead; c gets the orderId, and
            // updateData receives the whole object.
            AiChatApplication.AppHolder.getInstance().loggerData.c = purchase.orderId!!
            LoggerData.updateData(AiChatApplication.AppHolder.getInstance().loggerData)
            // In BillingTrialBaseActivity this logs total revenue for the bought plan.
            applyPriceText(purchase.products[0])
        }
    }

    override fun onSubscriptionFailed(purchase: Purchase, result: BillingResult) {
        logPurchaseFailed(purchase, result)
    }

    /**
     * Uses the same guard and bookkeeping as onSubscriptionSuccess, but calls doInAppPurchase,
     * sends no Adjust event, sets flag a and ends with showPrice.
     */
    override fun onPurchaseSuccess(purchase: Purchase) {
        val productId = purchase.products.firstOrNull()
        if (productId.isNullOrEmpty() || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.length == 0) {
            return
        }

        with(activity) {
            pendingSource = purchase.products[0]
            pendingToken = purchase.orderId
            getViewRefs().close?.isClickable = false
            billingManager.doInAppPurchase(
                purchase.products[0],
                purchase.orderId!!,
                purchase.purchaseToken
            )

            // 更新日志数据
            AiChatApplication.AppHolder.getInstance().loggerData.a = 1
            AiChatApplication.AppHolder.getInstance().loggerData.c = purchase.orderId!!
            LoggerData.updateData(AiChatApplication.AppHolder.getInstance().loggerData)
            // showPrice is empty in BillingTrialBaseActivity, so its subclasses log no revenue for
            // in-app purchases.
            showPrice(purchase.products[0])
        }
    }

    override fun onPurchaseFailed(purchase: Purchase, result: BillingResult) {
        logPurchaseSuccess(purchase, result)
    }
}
