/*
 * Sends one attachment_result report (scene, attachment type, file size) when a task completes,
 * through SwitchedComposable's reporting kind, with an AtomicBoolean ensuring repeated or concurrent
 * completions report at most once.
 */
package app.chat.support

import app.ui.compose.SwitchedComposable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Reports the scene at most once; a cancellation marks it as reported without reporting.
 */
class SceneReporter(
    private val scene: String,
    private val detail: String?,
    private val latencyMs: Long?
) {
    val reported = AtomicBoolean(false)
    private val sink: (String, String?, Long?) -> Unit = { reportScene, reportDetail, reportLatency ->
        SwitchedComposable(1).invoke(reportScene, reportDetail, reportLatency)
    }

    fun onCompletion(err: Throwable?) {
        // A cancellation claims the flag without reporting, so a later normal completion also
        // stays silent.
        if (err is CancellationException) {
            reported.set(true)
            return
        }
        if (!reported.compareAndSet(false, true)) return
        runCatching { sink(scene, detail, latencyMs) }
    }
}
