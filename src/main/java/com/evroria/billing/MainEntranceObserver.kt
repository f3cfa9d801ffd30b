package com.evroria.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingCore
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.r0_2
import com.android.billingclient.api.v0_2
import com.google.android.gms.internal.play_billing.zzb
import text.log

class MainEntranceObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The whole teardown is skipped when the client is not ready.
        if (BillingCore.getBillingClient().isReady) {
            log("BillingClient can only be used once -- closing connection")
            val client = BillingCore.getBillingClient()

            ((client as BillingClientImpl).f as v0_2).b(r0_2.c(12))
            // Any exception stops the remaining steps; it is logged, not rethrown.
            try {
                client.d?.run {
                    d.b(a)
                    e.b(a)
                }
                client.h?.run {
                    synchronized(b) {
                        d = null
                        c = true
                    }
                }
                // Unbinding needs both h and g set; g is cleared below either way, so a skipped
                // unbind is not retried.
                if (client.h != null && client.g != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.")
                    client.e.unbindService(client.h!!)
                    client.h = null
                }
                client.g = null
                if (client.u != null) {
                    client.u!!.shutdownNow()
                    client.u = null
                }
            } catch (e: Exception) {
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e)
            } finally {
                client.a = 3
            }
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
