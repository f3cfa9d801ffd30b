/*
 * Forwards a photo-answer event stream to the floating chat view: each event and each failure
 * becomes a runnable posted to view.mainHandler, so they run on that handler's thread in arrival
 * order. All of them share one isFirstResponse reference, callback and startTime.
 */
package app.chat.input

import app.binding.ChatAnswerBinding
import app.chat.input.ChatFloatingView as FloatWindowBlockView
import kotlin.jvm.internal.Ref
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class PhotoEventSourceListener(
    private val view: FloatWindowBlockView,
    private val isFirstResponse: Ref.BooleanRef,
    private val callback: ChatAnswerBinding,
    private val startTime: Long
) : EventSourceListener() {

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {
        val task = androidx.camera.core.f_2(isFirstResponse, view, data, callback, startTime, 1)
        view.mainHandler.post(task)
        super.onEvent(eventSource, id, type, data)
    }

    override fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?
    ) {
        super.onFailure(eventSource, t, response)
        // The failure runnable receives response and t exactly as delivered, and either may be
        // null.
        view.mainHandler.post(com.applovin.impl.mediation.k(response, t, view, callback, 2))
    }
}
