/*
 * Runs at most one coroutine per session id in the given scope and tracks live jobs in a map.
 * startSession and cancel are synchronized, so checking for a live job and launching a new one
 * cannot interleave.
 */
package aid.resultchat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class SessionJobManager(private val scope: CoroutineScope) {

    internal val jobs = ConcurrentHashMap<String, Job>()

    @Synchronized
    fun startSession(
        sessionId: String,
        block: suspend CoroutineScope.() -> Unit
    ): Job? {
        // A still-active job for the id makes the call return null without launching anything.
        jobs[sessionId]?.takeIf { it.isActive }?.let {
            return null
        }

        return scope.launch {
            try {
                block()
            } finally {
                // The two-argument remove deletes the entry only while it still maps to this job,
                // so a finishing job never drops a newer one.
                jobs.remove(sessionId, coroutineContext.job)
            }
        }.also { job ->
            jobs[sessionId] = job
            // The job may already have finished before it was stored
            if (job.isCompleted) {
                jobs.remove(sessionId, job)
            }
        }
    }

    @Synchronized
    fun cancel(
        sessionId: String,
    ): Job? {
        return jobs.remove(sessionId)?.also {
            it.cancel()
        }
    }
}
