/*
 * Receives billing results for BillingTattooActivity. On a successful purchase or subscription, it
 * first checks the purchase. It then stores the first product id and the order id on the activity,
 * disables the purchase button and passes the product, order id and token to the activity's view
 * model. Finally it updates the shared LoggerData and logs revenue from a default price string,
 * and subscriptions are also reported to Adjust. The failure and consumable callbacks only forward
 * to InstallerSourceProvider.
 */
package app.billing2

import app.billing.BillingFlow
import app.billing.listeners.InstallerSourceProvider
import app.billing.listeners.PurchaseResultListener
import app.chat.support.logRevenue
import app.chat.support.parseDollarAmount
import app.ui.binding.ActivityTattooBillingBinding
import app.billing2.PurchaseItems as PurchaseCallbackHelper
import billing.ProductPrices
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.billing.BillingTattooActivity

class PurchaseListener(val activity: BillingTattooActivity) : PurchaseResultListener {

    override fun onConsumableFailed(
        purchase: Purchase,
        billingResult: BillingResult
    ) {
        // Forwards the purchase and result to InstallerSourceProvider.logSubscriptionFailed and
        // changes no state.
        InstallerSourceProvider.logSubscriptionFailed(purchase, billingResult)
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        // Returns before changing any state, so the button stays clickable, when the first
        // product id is null or empty, the order id is null or empty, or the token is empty.
        if ((purchase.products.firstOrNull() as CharSequence?).isNullOrEmpty()
            || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.isEmpty()
        )
            return

        activity.selectedProductId = PurchaseCallbackHelper.productAt(
            purchase,
            0, "get(...)"
        ) as String
        activity.fbOrderId = purchase.orderId
        (activity.binding as ActivityTattooBillingBinding).purchaseButton.isClickable = false
        activity.viewModel.doInAppPurchase(
            PurchaseCallbackHelper.productAt(
                purchase,
                0, "get(...)"
            ) as String,
            purchase.orderId!!,
            purchase.purchaseToken
        )
        // The one-time path sets field a while the subscription path sets b. Both store the order
        // id in c before passing the shared loggerData to updateData.
        AiChatApplication.AppHolder.instance.loggerData.a = 1
        AiChatApplication.AppHolder.instance.loggerData.c = purchase.orderId!!
        LoggerData.updateData(
            AiChatApplication.AppHolder.instance.loggerData
        )

        // Revenue is parsed by parseDollarAmount from the fixed one_purchase_default_price string,
        // not from the purchase itself.
        logRevenue(
            parseDollarAmount(
                activity.getString(
                    R.string.one_purchase_default_price
                )
            )
        )
    }

    override fun onPurchaseFailed(
        purchase: Purchase,
        result: BillingResult
    ) {
        // Forwards the failed purchase and its result to
        // InstallerSourceProvider.logPurchaseSuccess.
        InstallerSourceProvider.logPurchaseSuccess(purchase, result)
    }

    override fun onSubscriptionSuccess(
        purchase: Purchase
    ) {
        if ((purchase.products.firstOrNull() as CharSequence?).isNullOrEmpty()
            || purchase.orderId.isNullOrEmpty() || purchase.purchaseToken.isEmpty()
        )
            return

        activity.selectedProductId = PurchaseCallbackHelper.productAt(
            purchase,
            0, "get(...)"
        ) as String
        (activity.binding as ActivityTattooBillingBinding).purchaseButton.isClickable = false
        activity.fbOrderId = purchase.orderId

        activity.viewModel.doSubscribe(
            PurchaseCallbackHelper.productAt(
                purchase,
                0, "get(...)"
            ) as String,
            purchase.orderId!!,
            purchase.purchaseToken
        )

        val productId = purchase.products[0] as String

        // A product missing from ProductPrices is reported to Adjust with price 0.
        val subscription = AdjustPlayStoreSubscription(
            (ProductPrices.findLowestPrice(
                productId
            ) ?: 0L).toLong(),
            BillingFlow.getFormattedPrice(productId),
            productId,
            purchase.orderId,
            purchase.signature,
            purchase.purchaseToken
        )
        subscription.setPurchaseTime(purchase.purchaseTime)
        Adjust.trackPlayStoreSubscription(subscription)

        AiChatApplication.AppHolder.instance.loggerData.b = 1
        AiChatApplication.AppHolder.instance.loggerData.c = purchase.orderId!!
        LoggerData.updateData(
            AiChatApplication.AppHolder.instance.loggerData
        )

        // Only the week and year plan ids log revenue; any other product id logs nothing.
        if (productId == activity.weekPlan.productId) {
            logRevenue(
                parseDollarAmount(
                    activity.getString(
                        R.string.us_sub_week_no_trial_default_price
                    )
                )
            )
        } else if (productId == activity.yearPlan.productId) {
            logRevenue(
                parseDollarAmount(
                    activity.getString(
                        R.string.sub_year_no_trial2_default_price
                    )
                )
            )
        }
    }

    override fun onSubscriptionFailed(
        purchase: Purchase,
        result: BillingResult
    ) {
        InstallerSourceProvider.logPurchaseFailed(purchase, result)
    }

    override fun onConsumableSuccess(purchase: Purchase) {
        InstallerSourceProvider.logConsumableSuccess(purchase)
    }
}
