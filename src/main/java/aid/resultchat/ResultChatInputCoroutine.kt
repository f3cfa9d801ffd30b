/*
 * Scrolls the chat list when messages have grown since the last call, using listState as the
 * remembered count, and then stores the new count.
 */
package aid.resultchat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.lansalix.ai.chat.local.entity.GenerateResultChatMessageEntity

private class ResultChatInputCoroutine (
    private val messages: ArrayList<GenerateResultChatMessageEntity>,
    private val inputState: AidResultChatUiState,
    private val scope: LazyListState,
    private val listState: MutableIntState,
) {

    suspend operator fun invoke() {
        if (messages.size > listState.intValue) {
            val nextIndex = when {
                // With 5 messages, remaining slots give index 5, one past the last message;
                // otherwise the index is lastIndex, 4.
                inputState.remainingSlots > 0 -> messages.size
                else -> messages.lastIndex
            }
            scope.scrollToItem(nextIndex)
        }
        // The count is stored even when nothing scrolled, so after a shrink the next growth is
        // measured from the smaller size.
        listState.intValue = messages.size
    }

}
