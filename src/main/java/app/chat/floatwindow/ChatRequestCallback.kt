/*
 * Connects a streaming chat request to the float window. Each stream event first updates the
 * shared chat session on the callback's thread, then posts a UI task carrying the request code to
 * the window's main handler, so display always happens on the main thread.
 */
package app.chat.floatwindow

import okhttp3.sse.EventSourceListener
import okhttp3.Response
import okhttp3.sse.EventSource
import app.chat.support.ChatStreamHandler

class ChatRequestCallback(
    private val chatSession: ChatStreamHandler,
    private val floatWindow: FloatWindowBlockView,
    private val requestCode: Int,
    private val resultHolder: kotlin.jvm.internal.Ref.BooleanRef,
    private val startTime: Long,
) : EventSourceListener() {
    override fun onOpen(call: EventSource, response: Response) {
        chatSession.markAnswering()
        floatWindow.mainHandler.post(ShowErrorRunnable(floatWindow, requestCode))
    }

    /**
     * The complete response string is passed to the session as a final chunk before the UI task
     * sees it.
     */
    override fun onEvent(call: EventSource, fullUrl: String?, path: String?, response: String) {
        chatSession.handleRawChunk(response, true)
        floatWindow.mainHandler.post(
            AnswerResponseRunnable(response, this, resultHolder, floatWindow, requestCode, startTime))
    }

    override fun onFailure(call: EventSource, err: Throwable?, response: Response?) {
        chatSession.reportError(response?.code, err)
        floatWindow.mainHandler.post(
            ErrorResponseRunnable(floatWindow, requestCode, startTime, err))
    }
}
