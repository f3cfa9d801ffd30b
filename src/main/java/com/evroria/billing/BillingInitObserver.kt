/*
 * Lifecycle observer that refreshes purchases each time its owner resumes. Only onResume does
 * anything: it launches BillingCore.queryPurchases on BillingCore's scope, so the callback returns
 * at once while the query runs.
 */
package com.evroria.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingCore
import app.billing.BillingCore.scope
import kotlinx.coroutines.launch
import text.log

class BillingInitObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
        // While the client is not ready, no query is started for this resume.
        if (BillingCore.isClientReady()) {
            scope.launch {
                log("Query purchases on application resume")
                BillingCore.queryPurchases()
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }
}
