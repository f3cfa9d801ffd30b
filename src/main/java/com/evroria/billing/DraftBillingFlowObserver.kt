/*
 * Lifecycle observer that cancels the BillingFlow purchase job when its owner is destroyed; all
 * other callbacks are empty.
 */
package com.evroria.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingFlow
import text.log

class DraftBillingFlowObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A null job compares unequal to true, so cancel and the log run only for a job that
        // exists and is still active.
        if (BillingFlow.purchaseJob?.isActive == true) {
            BillingFlow.purchaseJob?.cancel()
            log("Product details refresh job canceled.")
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
