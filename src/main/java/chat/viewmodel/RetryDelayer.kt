/*
 * Waits, then bumps the view model's retry count and restarts the link chat stream with the same
 * arguments. Count 0 waits 2000 ms and count 4 waits 8000 ms, while count 6 hits the 10000 ms cap.
 */
package chat.viewmodel

import android.content.Context
import app.chat.ui.ChatItem
import app.chat.ui.ModelType
import kotlin.math.min
import kotlinx.coroutines.delay

suspend fun retryDelayer(
    viewModel: ChatViewModel,
    context: Context,
    childId: String,
    url: String,
    schema: String,
    title: String,
    modelType: ModelType,
    histories: List<ChatItem>?,
    needRetry: Boolean
) {
    // Back off longer with each retry, capped at 10 seconds
    delay(min(10000L, viewModel.answerRetryCount * 1500L + 2000L))
    viewModel.answerRetryCount++
    viewModel.startLinkChatStream(context, childId, url, schema, title, modelType, histories, needRetry)
}
