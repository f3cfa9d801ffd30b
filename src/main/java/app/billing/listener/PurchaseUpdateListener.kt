/*
 * Handles successful Play Billing purchases for the paywall activity. Both success callbacks check
 * the purchase, store its product and order ids on the activity, disable the purchase button,
 * report the purchase through billingViewModel, record flags in the shared logger data and show a
 * price message. Subscriptions are also sent to Adjust. The failure and consumable callbacks only
 * fall through to the interface's default behavior.
 */
package app.billing.listener

import com.lansalix.ai.chat.assistant.robot.databinding.ActivityAlignAid2BillingBinding as BillingAid2Binding
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.logger.LoggerData
import com.lansalix.ai.chat.ui.billing.aid.BillingAlignAid2Activity
import app.billing.BillingFlow
import app.billing.listeners.PurchaseResultListener
import billing.ProductPrices
import app.chat.support.parseDollarAmount as buildMessage
import app.chat.support.logRevenue as showMessage
import app.chat.viewmodel.SubscriptionViewModel

class PurchaseUpdateListener(val activity: BillingAlignAid2Activity) :
    PurchaseResultListener {

    override fun onPurchaseFailed(purchase: Purchase, result: BillingResult) {
        super.onPurchaseFailed(purchase, result)
    }

    override fun onConsumableFailed(purchase: Purchase, result: BillingResult) {
        super.onConsumableFailed(purchase, result)
    }

    override fun onSubscriptionSuccess(p: Purchase) {
        val flow = activity
        val yearlyPlan = flow.yearlyPlan
        val manager = flow.weeklyPlan
        // A purchase without a first product id, an order id or a token is dropped before any
        // state changes. This also keeps the orderId!! calls below from throwing.
        if (p.products.firstOrNull().isNullOrEmpty()
            || p.orderId.isNullOrEmpty()
            || p.purchaseToken.isEmpty()
        ) {
            return
        }
        flow.transactionId = p.products[0]
        val binding = flow.binding as BillingAid2Binding
        // Nothing in this listener makes the button clickable again.
        binding.subBtnTry.isClickable = false
        flow.facebookOrderId = p.orderId
        flow.billingViewModel.reportSubscription(
            p.products[0],
            p.orderId!!,
            p.purchaseToken
        )
        val productId = p.products[0]
        // Revenue falls back to 0 when ProductPrices has no price for the product.
        val price = ProductPrices.findLowestPrice(productId)?.toLong() ?: 0L
        val currency = BillingFlow.getFormattedPrice(productId)
        val token = p.signature
        val string = p.purchaseToken
        val amount = AdjustPlayStoreSubscription(
            price,
            currency,
            productId,
            p.orderId,
            token,
            string
        )
        // The purchase time is set on the event before it is handed to Adjust.
        amount.setPurchaseTime(p.purchaseTime)
        Adjust.trackPlayStoreSubscription(amount)
        // Subscriptions set b to 1, while one-time purchases set a instead. Both store the order
        // id in c and persist the object with updateData.
        AiChatApplication.instance.loggerData.b = 1
        AiChatApplication.instance.loggerData.c = p.orderId!!
        LoggerData.updateData(AiChatApplication.instance.loggerData)
        val purchasedId = p.products[0]
        // The weekly plan is held in manager. A yearly purchase shows the yearly price text, and a
        // product that matches neither plan shows no message.
        if (purchasedId == manager.productId) {
            val message = flow.getString(manager.priceRes)
            showMessage(buildMessage(message))
        } else if (purchasedId == yearlyPlan.productId) {
            val message = flow.getString(yearlyPlan.priceRes)
            showMessage(buildMessage(message))
        }
    }

    override fun onSubscriptionFailed(purchase: Purchase, result: BillingResult) {
        super.onSubscriptionFailed(purchase, result)
    }

    override fun onConsumableSuccess(p: Purchase) {
        super.onConsumableSuccess(p)
    }

    override fun onPurchaseSuccess(p: Purchase) {
        if (p.products.firstOrNull().isNullOrEmpty()
            || p.orderId.isNullOrEmpty() || p.purchaseToken.isEmpty()
        ) {
            return
        }
        val flow = activity
        flow.transactionId = p.products[0]
        flow.facebookOrderId = p.orderId
        val binding = flow.binding as BillingAid2Binding
        binding.subBtnTry.isClickable = false
        flow.billingViewModel.reportPurchase(
            p.products[0],
            p.orderId!!,
            p.purchaseToken
        )
        AiChatApplication.instance.loggerData.a = 1
        AiChatApplication.instance.loggerData.c = p.orderId!!
        LoggerData.updateData(AiChatApplication.instance.loggerData)
        // The one-time plan's price text is shown whatever product was bought.
        val message = flow.getString(flow.oneTimePlan.priceRes)
        showMessage(buildMessage(message))
    }
}

/* The page's lifetime plan, the one-time purchase whose price is logged. */
private val BillingAlignAid2Activity.oneTimePlan get() = lifetimePlan

/* The view model's purchase reports under this listener's names. */
private fun SubscriptionViewModel.reportSubscription(productId: String?, orderId: String?, purchaseToken: String?) =
    doSubscribe(productId, orderId, purchaseToken)

private fun SubscriptionViewModel.reportPurchase(productId: String?, orderId: String?, purchaseToken: String?) =
    doInAppPurchase(productId, orderId, purchaseToken)
