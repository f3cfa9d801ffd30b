/*
 * Declares the callbacks each message handler receives: the message, its data, its notification, a
 * new token.
 */
package messaging

import com.google.firebase.messaging.RemoteMessage

interface MessageHandler {
    fun onMessage(message: RemoteMessage)
    fun onNotification(notification: RemoteMessage.Notification, message: RemoteMessage)
    fun onNewToken(token: String)
    fun onData(data: Map<String,String>, message: RemoteMessage)
}
