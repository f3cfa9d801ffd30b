/*
 * Deletes the history entry for the current session on the IO dispatcher and reports the outcome
 * through a callback.
 */
package app.ui.callbacks

import app.removeobject.SwitchCallback
import com.lansalix.ai.chat.ui.image.result.AidResultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AidResultViewModel.deleteCurrentHistory(callback: SwitchCallback) {
    val repo = historyRepository
    val state = sessionRepository
    // If validate reports any error, the delete is skipped and the callback gets false; on every
    // normal return the callback runs once.
    val success = if (state.validate() != null) {
        false
    } else {
        withContext(Dispatchers.IO) {
            DeleteHistoryCoroutine(repo, state.historyMessageId).invoke(this)
        }
    }
    callback.invoke(success)
}
