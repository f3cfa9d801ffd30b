/*
 * Runs a view model's request in its scope: load runs on the IO dispatcher, then onSuccess on the
 * main thread; a failure of load goes to onError instead (a cancellation is passed on).
 */
package app.dorratra.template

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TemplateRequestHelper(private val scope: CoroutineScope) {

    fun launchRequest(
        load: suspend () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ): Job = scope.launch(Dispatchers.Main) {
        try {
            withContext(Dispatchers.IO) { load() }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            onError(e)
            return@launch
        }
        onSuccess()
    }
}
