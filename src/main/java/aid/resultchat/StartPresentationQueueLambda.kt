/*
 * Reveals a pending task's units one at a time by appending each unit's content to its progress.
 * This continues while the task stays present and visible, and the view model refreshes after
 * every step.
 */
package aid.resultchat

import com.lansalix.ai.chat.ui.image.resultchat.AidResultChatViewModel

internal class StartPresentationQueueLambda(
    private val viewModel: AidResultChatViewModel,
) {
    suspend operator fun invoke() {
        var pending = viewModel.pendingTask
        if (pending == null || !pending.isPendingVisible) return

        // stateHandler runs once before the first unit and again after each refresh that leaves
        // the task visible.
        viewModel.stateHandler()

        while (true) {
            // The task is read again here, and again after refreshTaskState, so a cleared or
            // hidden task ends the loop.
            pending = viewModel.pendingTask
            if (pending == null || !pending.isPendingVisible) break
            val index = pending.pendingIndex
            if (pending.isPendingVisible) {
                val nextUnit = pending.units[index]
                // For example, progress "ab" with pendingIndex 2 and unit content "c" becomes
                // "abc" with index 3.
                pending = pending.copy(
                    progress = pending.progress + nextUnit.content,
                    pendingIndex = index + 1
                )
            }
            viewModel.pendingTask = pending
            viewModel.refreshTaskState()

            pending = viewModel.pendingTask
            if (pending == null || !pending.isPendingVisible) break
            viewModel.stateHandler()
        }
    }
}
