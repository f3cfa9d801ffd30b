/*
 * Base state machine shared by the camera and gallery actions. deliverResult accepts a request
 * only while Idle, moves to Success, bumps the generation and calls the subclass's handleResult.
 * startTask then runs the subclass's work on the IO dispatcher and delivers its outcome on the
 * main thread. The generation counter lets a finished task see that a newer request was accepted
 * meanwhile, and drop its outcome.
 */
package app.selectphoto

import androidx.lifecycle.LifecycleCoroutineScope
import com.lansalix.ai.chat.ChatDefaults
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.support.EventTracker
import java.util.Objects

abstract class SelectPhotoAction<T, R>(
    scope: LifecycleCoroutineScope,
    val callback: (R) -> Unit,
    val onCancel: () -> Unit,
    val onError: (Throwable) -> Unit
) {
    /**
     * Idle means a new request is accepted; deliverResult ignores every call in any other state.
     */
    var state: ResSection = ResSection.Idle
    var generation = 0L

    /** startTask under the name the gallery's result callback (ActivityResultCallback) calls it by. */
    fun loadPhoto(task: () -> R?) = startTask(task)

    fun startTask(task: () -> R?) {
        // Snapshot used for staleness: if the task starts at generation 3 and a reset plus a new
        // deliverResult raise it to 4, this task's result is discarded.
        val startGeneration = generation
        state = ResSection.Loading
        val trackingEntry = EventTracker.createFileRecord("feature_task", "image", null)
        ChatDefaults.DEFAULT_VALUE
        Objects.toString(state)
        getScope().launch(Dispatchers.IO) {
            try {
                val result = task()
                // A newer request has started since this task was launched
                val stale = startGeneration != generation
                ChatDefaults.DEFAULT_VALUE
                if (stale) {
                    // Stale results are only marked on the tracking entry (completed as cancelled:
                    // marked reported, nothing sent) and never reach a callback or reset.
                    trackingEntry.onCompletion(java.util.concurrent.CancellationException())
                    return@launch
                }
                trackingEntry.onCompletion(null as Throwable?)
                withContext(Dispatchers.Main) {
                    // Reset happens before the callback, so a callback may start a new request at
                    // once.
                    reset()
                    // A null task result is reported as an error, not a result.
                    if (result != null) getResultCallback()(result)
                    else getErrorCallback()(
                        ResultNullException("Result is null")
                    )
                }
            } catch (error: Throwable) {
                trackingEntry.onCompletion(error)
                val generationSnapshot = generation
                ChatDefaults.DEFAULT_VALUE
                error.toString()
                // Failures of a stale task are recorded for tracking but not passed to the error
                // callback.
                if (startGeneration != generation) {
                    return@launch  // 统一跳出
                }
                withContext(Dispatchers.Main) {
                    reset()
                    getErrorCallback()(error)
                }
            }
        }
    }

    fun deliverResult(value: T?) {
        // Null values and calls while a request is Loading or Success are dropped silently.
        if (state != ResSection.Idle || value == null) return
        state = ResSection.Success
        generation++
        ChatDefaults.DEFAULT_VALUE
        Objects.toString(state)
        value.toString()
        handleResult(value)
    }

    abstract fun handleResult(value: T)

    open fun reset() {
        state = ResSection.Idle
    }

    abstract fun getScope(): CoroutineScope
    abstract fun getResultCallback(): (R) -> Unit
    abstract fun getErrorCallback(): (Throwable) -> Unit

    class ResultNullException(message: String) : IllegalArgumentException(message)
}
