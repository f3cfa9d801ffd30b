/*
 * Saves a like state for a result message by updating the current history item on the IO
 * dispatcher, and reloads history through the view model when that update returns false.
 */
package app.ui.callbacks

import app.removeobject.DispatchLambda
import com.lansalix.ai.chat.ui.image.result.AidResultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun persistCurrentResultFeedback(
    vm: AidResultViewModel,
    messageId: String,
    liked: Boolean?,
) {
    val historyRepository = vm.historyRepository
    val sessionRepository = vm.sessionRepository
    val transform = DispatchLambda(liked, 2)
    // The function suspends until the repository update finishes, so the check below sees its
    // result.
    val updated = withContext(Dispatchers.IO) {
        app.ui.callbacks.UpdateCurrentResultItemCoroutine(sessionRepository, historyRepository, messageId, transform)
    }
    if (!updated) {
        vm.loadHistory()
    }
}

/**
 * The coroutine body the result screen's like/dislike handler launches from Java
 * (`new PersistFeedbackEffect(viewModel, messageId, vote, null)`): runs persistCurrentResultFeedback.
 * The completion argument is not used; the message id must be present, as the function requires.
 */
internal class PersistFeedbackEffect(
    val vm: AidResultViewModel,
    val messageId: String?,
    val liked: Boolean?,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        persistCurrentResultFeedback(vm, messageId!!, liked)
}
