/*
 * Click listener whose fixed mode decides how the untyped target and payload are cast, so a mode
 * given objects of other types fails with ClassCastException on click. Mode 1 logs a
 * purchase-click event and starts a purchase for the billing activity's product. Mode 6 forwards a
 * string to the chip adapter's speak callback. Other modes do nothing.
 */
package app.ui.handlers

import app.ui.callbacks2.AnalyticsLogger
import android.view.View
import app.billing.BillingCallback
import app.billing.BillingFlow.checkAndPurchase
import app.chat.ui.StringChipAdapter
import com.lansalix.ai.chat.ui.activity.BillingSpecialActivity

class SwitchClickListener(
    private val mode: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            // Modes 0, 2, 3, 4, 5 and the default, whose hosts are another version's, stand in
            // SwitchClickListenerOtherVersionKinds.kt, out of the build.
            1 -> {
                val switchView = payload as BillingCallback
                val billingActivity = target as BillingSpecialActivity
                // Only the three listed product ids log an event; any other id logs nothing, but
                // the purchase below still starts.
                when (billingActivity.weeklyProductId) {
                    "aichat_new_one_week_sub" -> AnalyticsLogger.logEvent("type", "white", "click_sub_weekly")
                    "aichat.one.year.notrial.sub" -> AnalyticsLogger.logEvent("type", "white", "click_sub_yearly")
                    "aic.purchase.lifetime" -> AnalyticsLogger.logEvent("type", "white", "click_lifetime")
                }
                checkAndPurchase(
                    billingActivity.weeklyProductId,
                    billingActivity,
                    switchView
                )
            }

            6 -> {
                val topPadding = payload as String
                val chatProtocol = target as StringChipAdapter

                // The safe call skips the click when the adapter has no onSpeakClick set.
                chatProtocol.onSpeakClick?.invoke(topPadding)
            }

        }
    }
}
