/*
 * Acts as a handler that takes a nullable Throwable and ignores it; each call sets the shared
 * flag, then cancels job.
 */
package app.chat.viewmodel

import java.util.concurrent.atomic.AtomicBoolean

// Marks the work as cancelled and cancels the underlying call.
class CancelJobCallback(
    private val cancelled: AtomicBoolean,
    private val job: okhttp3.sse.EventSource,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        cancelled.set(true)
        job.cancel()
    }
}
