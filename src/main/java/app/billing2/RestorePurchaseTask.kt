/*
 * The year promotion's restore as the coroutine body that its restore button (ActionTask kind 1)
 * launches: new RestorePurchaseCoroutine(activity, null) handed to launch as a
 * (CoroutineScope, Continuation) -> Any? function. It runs restorePurchases of
 * RestorePurchaseCoroutine.kt in the launching scope.
 */
package app.billing2

import com.lansalix.ai.chat.ui.billing.BillingYearPromotionActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RestorePurchaseCoroutine(
    private val activity: BillingYearPromotionActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { scope.restorePurchases(activity) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
