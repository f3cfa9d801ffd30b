/*
 * Removes a token listener from ListenerRegistry when the observed lifecycle owner is destroyed.
 */
package com.evroria.air.firebase.fcm

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cloudmessaging.ListenerRegistry
import cloudmessaging.TokenListener

class ListenerObserver : DefaultLifecycleObserver {
    /**
     * Must be assigned before onDestroy runs, or the lateinit access throws.
     */
    lateinit var listener: TokenListener

    override fun onDestroy(owner: LifecycleOwner) {
        ListenerRegistry.listeners().remove(listener)
    }
}
