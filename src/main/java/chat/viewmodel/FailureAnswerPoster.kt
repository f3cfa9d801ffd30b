/*
 * Sets answerWithFlag to the given failure item paired with false, replacing any earlier value.
 */
package chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

suspend fun failureAnswerPoster(viewModel: ChatViewModel, item: GetAnswerResponse) {
    viewModel.answerWithFlag.value = Pair(item, false)
}
