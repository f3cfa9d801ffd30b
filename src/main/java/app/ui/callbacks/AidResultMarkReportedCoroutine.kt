/*
 * Marks the shown result as reported by updating its history item off the main thread, and reloads
 * the history when that update returns false.
 */
package app.ui.callbacks

import app.callbacks.ChatInputEnabler
import com.lansalix.ai.chat.ui.image.result.AidResultViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AidResultViewModel.markReported(content: AidResultContent) {
    // The call suspends until the update on Dispatchers.IO finishes, so loadHistory never runs
    // before it.
    val added = withContext(Dispatchers.IO) {
        UpdateCurrentResultItemCoroutine(
            state = sessionRepository,
            aidRepository = historyRepository,
            historyId = content.sourceMessageId,
            mutator = ChatInputEnabler(1)
        )
    }
    if (!added) loadHistory()
}
