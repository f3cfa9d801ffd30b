/*
 * Reacts to successful consumable purchases on the consumable billing screen by logging a
 * paid-pack event with the default price. It then saves and reports the order through
 * PayPackReporter in the activity's lifecycle scope. The failure, plain purchase and subscription
 * callbacks do nothing.
 */
package app.billing2

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import aid.designer.compose.DialogCallback
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity
import kotlinx.coroutines.launch
import app.billing.listeners.PurchaseResultListener
import app.chat.support.DeviceInfo
import app.chat.support.AnalyticsUtils.logEventWithCommonParams
import app.chat.support.parseDollarAmount

class ConsumablePurchaseListener(private val activity: BillingConsumableActivity) :
    PurchaseResultListener {
    override fun onConsumableFailed(
        purchase: Purchase,
        billingResult: BillingResult
    ) {

    }

    override fun onPurchaseSuccess(purchase: Purchase) {

    }

    override fun onSubscriptionSuccess(purchase: Purchase) {

    }

    override fun onConsumableSuccess(purchase: Purchase) {
        // The logged value comes from the default price string resource, not from the purchase
        // itself.
        val priceText = activity.getString(R.string.img2video_consumable_default_price)
        val priceDouble = parseDollarAmount(priceText)

        val bundle = Bundle().apply {
            putDouble("value", priceDouble)
        }

        logEventWithCommonParams(bundle, "pro_paypack_suc")

        // Launched in lifecycleScope, so the save and report are cancelled if the activity is
        // destroyed.
        activity.lifecycleScope.launch {
            val map = hashMapOf(
                "uid" to DeviceInfo.getDeviceId(),
                "purchaseType" to "IAP",
                "orderId" to purchase.orderId,
                "purchaseToken" to purchase.purchaseToken,
                "productId" to "aic.video.buy"
            )

            // The same map is first stored as pending and then passed to reportPayPack together
            // with a DialogCallback carrying the activity and the map.
            PayPackReporter.savePendingPayPack(map)

            PayPackReporter.reportPayPack(
                map,
                DialogCallback(
                    1,
                    activity,
                    map
                )
            )
        }
    }
}
