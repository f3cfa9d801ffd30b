/*
 * Starts a billing refresh on the shared scope at each resume.
 */
package app.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch

/**
 * BillingResumeObserver — each time the owner resumes while the billing
 * client is ready, launches a refresh on [BillingFlow.scope].
 */
class BillingResumeObserver : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        // This is skipped when the client is not ready. Each resume launches its own coroutine, so
        // refreshes can overlap.
        if (BillingManager.isBillingClientReady()) {
            BillingFlow.scope.launch {
                BillingManager.awaitReady()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {}
}
