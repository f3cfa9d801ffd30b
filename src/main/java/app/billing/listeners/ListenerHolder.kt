/*
 * Holds two process-wide listener lists, one for purchase results and one for billing updates,
 * which the result and query classes iterate to dispatch callbacks. Each list is created on first
 * access. Registering with a lifecycle owner also removes the listener when that owner is
 * destroyed.
 */
package app.billing.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.lansalix.ai.chat.ui.activity.BaseActivity

object ListenerHolder {
    private val purchaseListenersLazy = lazy { mutableListOf<PurchaseResultListener>() }
    private val updateListenersLazy = lazy { mutableListOf<PurchaseUpdateListener>() }

    /**
     * Returns the live list, not a copy, so every caller adds, removes and iterates on the same
     * instance.
     */
    fun removePurchaseListeners(): MutableList<PurchaseResultListener> = purchaseListenersLazy.value

    fun removeUpdatedListeners(): MutableList<PurchaseUpdateListener> = updateListenersLazy.value

    // Registers the listener and drops it again when the activity is destroyed.
    fun addUpdateListener(listener: PurchaseUpdateListener, activity: BaseActivity<*>?) {
        // There is no duplicate check, so a listener added twice gets each callback twice. With a
        // null activity the listener stays registered until it is removed from the list directly.
        removeUpdatedListeners().add(listener)
        activity?.lifecycle?.addObserver(ListenerLifecycleObserver(listener))
    }

    fun dispatchProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) =
        QueryProductDetailsCoroutine(billingResult, productDetailsList)()

    fun dispatchPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) =
        QueryPurchasesCoroutine(billingResult, purchases)()

    fun dispatchPurchaseConfirmed(isSubscription: Boolean, isConsumable: Boolean, billingResult: BillingResult, purchase: Purchase) =
        PurchaseConfirmResultCoroutine(isSubscription, isConsumable, billingResult, purchase)()

    fun addPurchaseListener(listener: PurchaseResultListener, owner: LifecycleOwner?) {
        removePurchaseListeners().add(listener)
        owner?.lifecycle?.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    removePurchaseListeners().remove(listener)
                }
            }
        )
    }
}
