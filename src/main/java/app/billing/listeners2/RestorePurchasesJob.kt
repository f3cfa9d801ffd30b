/*
 * The restore coroutine that BillingClickListener (kind 0) launches on GlobalScope when no
 * purchase is cached and the billing client is ready: it runs restorePurchase
 * (RestorePurchaseCoroutine.kt) for the activity in the launching scope, as the billing page's own
 * restore button does. It is built as (activity, null), like a compiled suspend lambda whose second
 * argument is the completion it is created with.
 */
package app.billing.listeners2

import com.lansalix.ai.chat.ui.billing.common.BillingBaseActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RestorePurchasesJob(
    private val activity: BillingBaseActivity<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = { restorePurchase(activity) }

    // A suspend lambda is a (receiver, continuation) function underneath; launch calls this one
    // the same way.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, continuation)
}
