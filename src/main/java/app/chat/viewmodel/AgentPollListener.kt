/*
 * Folds the events of one agent result poll into an AgentV4PollState and resumes the waiting
 * continuation once with that state. A DONE event or the stream closing finishes the poll with the
 * state; a transport failure finishes it with the error. The shared flag, also set when the caller
 * is cancelled, lets only the first of these resume the continuation and cancel the source.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.AgentStreamEventType
import com.lansalix.ai.chat.network.bean.response.AgentStreamParser
import com.lansalix.ai.chat.network.bean.response.AgentV4PollState
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

internal class AgentPollListener(
    private val isDispatchComplete: AtomicBoolean,
    private val continuation: CancellableContinuation<AgentV4PollState>,
    private val state: AgentV4PollState,
    private val callback: AgentPollCallback,
) : EventSourceListener() {

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        // Events after the poll finished are ignored, so the state never sees anything after DONE.
        if (isDispatchComplete.get()) return
        val parsed = AgentStreamParser.parsePayload(data) ?: return
        val event = if (parsed.type == AgentStreamEventType.UNKNOWN) {
            parsed.copy(type = AgentStreamEventType.from(type))
        } else {
            parsed
        }
        callback.onEvent(event)
        state.append(event)
        if (event.type == AgentStreamEventType.DONE && isDispatchComplete.compareAndSet(false, true)) {
            continuation.resume(state)
            eventSource.cancel()
        }
    }

    override fun onClosed(eventSource: EventSource) {
        // A close without DONE still resumes with the state; its isSuccessful then reports that.
        if (isDispatchComplete.compareAndSet(false, true)) {
            continuation.resume(state)
        }
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        if (isDispatchComplete.compareAndSet(false, true)) {
            continuation.resumeWithException(t ?: IOException("Agent SSE failed: " + response?.code))
            eventSource.cancel()
        }
    }
}
