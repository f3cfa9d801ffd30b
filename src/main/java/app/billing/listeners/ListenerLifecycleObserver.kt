/*
 * Removes its purchase-update listener from ListenerHolder's shared list when the observed owner
 * is destroyed, which ends that listener's billing callbacks.
 */
package app.billing.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class ListenerLifecycleObserver(
    val listener: PurchaseUpdateListener
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        ListenerHolder.removeUpdatedListeners().remove(listener)
    }
}
