/*
 * Posts one answer chunk to the view model's answerUpdate on the main thread, paired with the flag
 * that marks the first chunk, but only while its request is still the current one.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.CoroutineScope

internal class PostAnswerTask(
    private val viewModel: ChatViewModel,
    private val version: Long,
    private val response: GetAnswerResponse,
    private val isFirst: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.requestVersion.isCurrent(version)) {
            viewModel.answerUpdate.value = Pair(response, isFirst)
            // A chunk's reasoning and web sources, when it carries them, also go to the chat
            // screen's streams of their own.
            response.reasoningContent?.takeIf { it.isNotEmpty() }?.let { viewModel.thinkingText.value = it }
            response.webOrganic?.takeIf { it.isNotEmpty() }?.let { viewModel.searchSources.value = it }
        }
    }
}
