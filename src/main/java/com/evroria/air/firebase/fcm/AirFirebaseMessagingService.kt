/*
 * Relays Firebase Cloud Messaging callbacks to every listener held in ListenerRegistry.
 */
package com.evroria.air.firebase.fcm

import cloudmessaging.ListenerRegistry
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.launch

class AirFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        if (ListenerRegistry.listeners().isNotEmpty()) {
            // Messages reach listeners in a coroutine on the registry's scope, and the listener
            // list is read again when that coroutine runs.
            ListenerRegistry.scope.launch {
                ListenerRegistry.listeners().forEach { listener ->
                    listener.onMessageReceived(message)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        // Tokens, unlike messages, reach listeners synchronously on the service's callback thread.
        if (ListenerRegistry.listeners().isNotEmpty()) {
            ListenerRegistry.listeners().forEach { listener ->
                listener.onToken(token)
            }
        }
    }
}
