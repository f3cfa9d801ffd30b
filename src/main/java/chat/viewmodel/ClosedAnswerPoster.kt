/*
 * Sets answerWithFlag to the given item paired with false, replacing any earlier value.
 */
package chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

suspend fun closedAnswerPoster(viewModel: ChatViewModel, item: GetAnswerResponse) {
    viewModel.answerWithFlag.value = Pair(item, false)
}
