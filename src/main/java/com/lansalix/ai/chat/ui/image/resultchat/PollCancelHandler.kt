/*
 * Cancellation hook for a poll: it sets the shared flag first so PollCallback ignores later
 * events, and then cancels the stream.
 */
package com.lansalix.ai.chat.ui.image.resultchat

import okhttp3.sse.EventSource
import java.util.concurrent.atomic.AtomicBoolean

internal class PollCancelHandler(
    private val cancelled: AtomicBoolean,
    private val source: EventSource
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        cancelled.set(true)
        source.cancel()
    }
}
