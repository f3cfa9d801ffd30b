/*
 * Hands one received message to every handler in list order: the message itself, then its data map
 * if non-empty, then its notification if one exists.
 */
package messaging

import com.google.firebase.messaging.RemoteMessage

internal class MessageReceivedCoroutine(private val message: RemoteMessage) {

    suspend fun invokeSuspend() {
        for (handler in MessageHandlers.getHandlers()) {
            handler.onMessage(message)

            val data = message.data
            if (data.isNotEmpty()) {
                handler.onData(message.data, message)
            }

            // Built from the bundle at most once, since it is stored on the message; later
            // handlers reuse it.
            val notification = message.notification
            notification?.let { n ->
                handler.onNotification(n, message)
            }
        }
    }
}
