/*
 * Receives what AirFirebaseMessagingService hands on: each received message and each new token.
 */
package cloudmessaging

import com.google.firebase.messaging.RemoteMessage

interface TokenListener {
    fun onMessageReceived(message: RemoteMessage)
    fun onToken(token: String)
}
