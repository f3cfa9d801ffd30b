/*
 * Receives a server-sent event stream for a chat answer and moves each callback onto the view's
 * mainHandler, so UI work runs on that handler's thread in arrival order. Every task shares one
 * isFirstResponse reference and startTime.
 */
package app.chat.input

import app.chat.input.ChatFloatingView as FloatWindowBlockView
import kotlin.jvm.internal.Ref
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class ChatEventSourceListener(
    private val view: FloatWindowBlockView,
    private val isFirstResponse: Ref.BooleanRef,
    private val startTime: Long
) : EventSourceListener() {

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {
        super.onEvent(eventSource, id, type, data)
        view.mainHandler.post(ChatResponseTask(data, this, isFirstResponse, view, startTime))
    }

    override fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?
    ) {
        super.onFailure(eventSource, t, response)
        // Failures are queued on the same handler, behind any event tasks still pending.
        view.mainHandler.post(com.google.android.exoplayer2.video.b_2(startTime, t, view))
    }
}
