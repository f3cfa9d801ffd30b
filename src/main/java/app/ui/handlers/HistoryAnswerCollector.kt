/*
 * Handles one answer response for HistoryActivity by pushing its text into the activity's
 * messageQueue: the two marker strings whole, other text one character per entry. Before ordinary
 * text is queued, a pending last answer causes a new answer item with empty text to be appended.
 * When the Boolean flag is true, a second item holding the full answer is also saved through
 * saveTempItem.
 */
package app.ui.handlers

import app.chat.ui.ChatItem
import app.chat.ui.MessageType
import app.chat.ui.ModelType
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects answer chunks from the response pair and feeds them into
 * the message queue. Used by HistoryActivity.observeViewModel().
 */
internal suspend fun HistoryActivity.collectAnswer(
    answerPair: Pair<GetAnswerResponse, Boolean>
) {
    val answer = answerPair.first
    val isTemp = answerPair.second
    // A null answer becomes an empty string, which takes the ordinary branch: an item may still be
    // added, but no characters are queued.
    val text = answer.answer ?: ""

    // End and error markers are queued whole; normal text is queued char by char
    if (text == "#!end--" || text == "#!error--") {
        withContext(Dispatchers.IO) {
            messageQueue.put(text)
        }
    } else {
        if (adapter.isLastAnswerPending()) {
            val newAnswer = answer.copy(answer = "")
            val currentAiItem = ChatItem(
                response = newAnswer,
                type = MessageType.TYPE_ANSWER,
                isLoading = false,
                isGood = false,
                modelType = ModelType.TYPE_GPT_3,
                isShowRegenerate = false
            )
            val tempItem = ChatItem(
                response = answer,
                type = MessageType.TYPE_ANSWER,
                isLoading = false,
                isGood = true,
                modelType = null,
            )
            if (isTemp) {
                adapter.saveTempItem(tempItem)
            }
            adapter.addItemWithDefaults(currentAiItem)
        }
        withContext(scope) {
            for (char in text.toCharArray()) {
                messageQueue.put(char.toString())
            }
        }
    }
}
