/*
 * A TokenListener split by content: every message goes to onRawMessage, then its data map to
 * onDataReceived if non-empty, then its notification to onNotificationAction if it has one.
 */
package push

import cloudmessaging.TokenListener
import com.google.firebase.messaging.RemoteMessage

interface PushMessageListener : TokenListener {
    fun onRawMessage(rawMessage: RemoteMessage)
    fun onNotificationAction(notification: RemoteMessage.Notification, message: RemoteMessage)
    fun onNewToken(token: String)
    fun onDataReceived(data: Map<String, String>, message: RemoteMessage)

    override fun onMessageReceived(message: RemoteMessage) {
        onRawMessage(message)
        if (message.data.isNotEmpty()) {
            onDataReceived(message.data, message)
        }
        message.notification?.let { onNotificationAction(it, message) }
    }

    override fun onToken(token: String) = onNewToken(token)
}
