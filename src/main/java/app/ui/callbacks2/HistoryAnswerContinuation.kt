/*
 * Feeds one streamed answer chunk into the history screen's pendingQueue. When the adapter already
 * holds messages, it first replaces the last answer with an empty, non-loading copy. If the pair's
 * Boolean is true, it also inserts a loading answer item.
 */
package app.ui.callbacks2

import chat.ChatItem
import chat.MessageType
import chat.ModelType
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import com.lansalix.ai.chat.ui.activity.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun historyAnswer(pair: Pair<GetAnswerResponse, Boolean>, activity: HistoryActivity) {

    val answer = pair.first.answer ?: ""
    val limit = pair.second
    // End and error markers are queued as a whole
    if (answer == "#!end--" || answer == "#!error--") {
        // The marker is put on the IO dispatcher, and the function returns without touching the
        // adapter.
        withContext(Dispatchers.IO) {
            activity.pendingQueue.put(answer)
        }
        return
    }

    val adapter = activity.adapter
    if (adapter.hasMessages()) {
        // Copying with answer = "" keeps the response's other fields, while the replacing item
        // shows no text.
        val copyPair = pair.first.copy(answer = "")
        val chatItem1 = ChatItem(
            copyPair,
            MessageType.TYPE_ANSWER,
            isLoading = false,
            modelType = ModelType.TYPE_GPT_3
        )
        val boolean = pair.first
        val chatItem2 = ChatItem(boolean, MessageType.TYPE_ANSWER, isLoading = true)
        if (limit) {
            adapter.insertItem(chatItem2)
        }
        adapter.replaceItem(chatItem1, isSingle = false, isNotify = true)
    }

    // Queue the answer one character at a time
    withContext(activity.limitedDispatcher) {
        val toCharArray = answer.toCharArray();
        // An empty answer queues nothing here.
        for (t in toCharArray) {
            activity.pendingQueue.put(t.toString())
        }
    }

}
