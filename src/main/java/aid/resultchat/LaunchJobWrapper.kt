/*
 * Makes a registered block drop its own registry entry when it completes, fails or is cancelled.
 */
package aid.resultchat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs a registered block and, once it ends, removes its job from the
 * registry under the job's key.
 */
private class LaunchJobWrapper(
    private val block: suspend CoroutineScope.() -> Unit,
    private val registry: AidResultChatJobRegistry,
    private val jobKey: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val currentJob = scope.coroutineContext[Job]
        try {
            scope.block()
        } finally {
            if (currentJob != null) {
                // The two-argument remove deletes the entry only if it still maps to this job, so
                // a newer job under the same key survives.
                registry.jobs.remove(jobKey, currentJob)
            }
        }
    }
}
