/*
 * Lifecycle observer that ends the BillingManager client's connection when its owner is destroyed;
 * the other callbacks do nothing.
 */
package com.evroria.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingManager
import text.log

class MainEntranceObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The client is fetched a second time for the call; endConnection runs only when isReady
        // is true, so a client that never connected or is already closed is left alone.
        if (BillingManager.getBillingClient().isReady) {
            log("BillingClient can only be used once -- closing connection")
            val client = BillingManager.getBillingClient()

            client.endConnection()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
