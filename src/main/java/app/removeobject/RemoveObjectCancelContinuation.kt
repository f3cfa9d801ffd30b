/*
 * Ends a remove operation by first letting its job run to completion and then resetting the view
 * model's result and progress state.
 */
package app.removeobject

import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Waits for the running task to finish, even if this coroutine is cancelled, then clears the busy flags.
internal suspend fun cancelRemove(
    viewModel: RemoveObjectViewModel,
    activeTask: Job?
) {
    withContext(NonCancellable) { activeTask?.join() }
    // A null activeTask skips the wait. The reset runs only after join returns, so it comes after
    // the task's final steps.
    viewModel.result = null
    viewModel.uiState.update {
        it.copy(
            loading = false,
            detecting = false,
            removing = false,
            saving = false
        )
    }
}
