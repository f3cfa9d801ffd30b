/*
 * Process-wide registry of purchase-state and billing-event listeners. Each add method appends the
 * listener to its list and, when an owner is given, attaches an observer that removes that same
 * listener when the owner is destroyed. With a null owner the listener stays registered until
 * something else removes it. Both lists are created on first access.
 */
package com.evroria.billing.listeners

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import callbacks.BillingEventListener
import callbacks.PurchasesListener

object ListenerHolder {
    /** The live lists, not copies, so callers see later adds and removals. */
    val stateListeners: MutableList<PurchasesListener> by lazy { mutableListOf() }
    /**
     * Holds the same live list as stateListeners, but for event listeners.
     */
    val eventListeners: MutableList<BillingEventListener> by lazy { mutableListOf() }

    fun addStateListener(listener: PurchasesListener, owner: LifecycleOwner?) {
        stateListeners.add(listener)
        // List.remove drops only the first equal entry, so a listener added twice stays registered
        // once after one owner is destroyed.
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                stateListeners.remove(listener)
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }
        })
    }

    fun addEventListener(listener: BillingEventListener, owner: LifecycleOwner?) {
        eventListeners.add(listener)
        // Mirrors addStateListener, but works on the event list.
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                eventListeners.remove(listener)
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }
        })
    }
}
