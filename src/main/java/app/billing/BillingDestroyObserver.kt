/*
 * Cancels the shared purchase job when the observed owner is destroyed, but only while it is still
 * active. A finished or absent job is left alone.
 */
package app.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * BillingDestroyObserver — cancels [BillingFlow.purchaseJob] if it is still
 * active when the lifecycle owner is destroyed.
 */
class BillingDestroyObserver : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        BillingFlow.purchaseJob?.let { job ->
            if (job.isActive) job.cancel()
        }
    }
}
