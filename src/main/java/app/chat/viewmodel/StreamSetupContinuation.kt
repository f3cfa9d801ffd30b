/*
 * Creates a fresh network client, starts a real-time call for the request and listener, and stores
 * the call on the session.
 */
package app.chat.viewmodel

import app.network.NetworkUtils
import okhttp3.Request
import okhttp3.sse.EventSources

class StreamSetupContinuation(
    private val session: ChatViewModel,
    private val request: Request, private val listener: AnswerEventListener
) {
    suspend operator fun invoke() {
        val client = NetworkUtils.createClient()
        session.realtimeCall = EventSources.createFactory(client).newEventSource(request, listener)
    }
}
