/*
 * Retries an answer for a chat item. It signs a request from the item's stored response and picks
 * an API call by model type. On a ret of 200 it pushes merged text into the view model's LiveData
 * on the main thread: reasoning first, then the answer, then a fixed marker after one second, and
 * finally only the new parts into answerResponse. A failure, a missing response or another ret
 * sets loadingState to false.
 */
package chat.viewmodel

import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import app.chat.ui.ChatItem
import app.chat.ui.ModelType
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import uf.s_2

internal class DoTryAgainJob(
    private val request: ChatItem,
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        val result = run {
            try {
                val uid = getInstallationId()
                // A missing response still counts as success with no body, so it ends in the
                // loadingState=false branch.
                val request = this.request.response ?: return@run Result.success(null)
                val msgId = request.msgId ?: run {
                    // This return leaves invoke itself, so with no msgId neither branch runs and
                    // loadingState is left unchanged.
                    return
                }
                val conversationId: String? = request.conversationId
                // Falls back to createTime, then 0, so last_time is always sent.
                val lastTime = request.time ?: request.createTime ?: 0
                val cipher = CipherUtils.getCipherKeyFromJNI()
                // The digest input joins the sent values in order. For example, conversation "c1",
                // time 5, msgId "m9" and uid "u" give "c15m9u" followed by the cipher key. Without
                // a conversation id the input starts at the time.
                val md5Param = if (conversationId != null) {
                    "$conversationId$lastTime$msgId$uid$cipher"
                } else {
                    "$lastTime$msgId$uid$cipher"
                }
                val md5Result = CipherUtils.md5(md5Param.toByteArray())
                val param = HashMap<String, Any?>()
                param["uid"] = uid
                param["msg_id"] = msgId
                if (conversationId != null) {
                    param["conversation_id"] = conversationId
                }
                param["last_time"] = lastTime
                param["md5"] = md5Result
                val imageResp = when (this.request.modelType) {
                    ModelType.TYPE_MINI_GPT -> ChatApiProvider.getChatApi().imageCaptionStream(param)
                    ModelType.TYPE_BARD -> ChatApiProvider.getChatApi().getResultV4(param)
                    else -> ChatApiProvider.getChatApi().getResultV2(param)
                }
                Result.success(imageResp)
            } catch (e: Throwable) {
                Result.failure(e)
            }
        }
        result.getOrNull()?.takeIf { it.ret == 200 }?.let { resp ->
            withContext(Dispatchers.Main) {
                viewModel.loadingState.value = true
                val originalAnswer = request.response?.answer ?: ""
                val newAnswer = resp.data?.answer ?: ""
                // Each merged value takes the new text first and the stored text second.
                val combinedAnswer = s_2.R(newAnswer, originalAnswer)
                val originalThink = request.response?.reasoningContent ?: ""
                val newThink = resp.data?.reasoningContent ?: ""
                val combinedThink = s_2.R(newThink, originalThink)
                // An empty merged reasoning skips this emission, leaving only the answer.
                if (combinedThink.length > 0) {
                    viewModel.answerWithFlag.value = Pair(
                        GetAnswerResponse(
                            answer = "",
                            reasoningContent = combinedThink
                        ),
                        false
                    )
                }
                viewModel.answerWithFlag.value =
                    Pair(GetAnswerResponse(answer = combinedAnswer), false)
                // Because withContext suspends, answerResponse below is set only after this
                // one-second wait and post.
                withContext(Dispatchers.IO) {
                    delay(1000)
                    viewModel.answerWithFlag.postValue(
                        Pair(
                            GetAnswerResponse(answer = "#!end--"),
                            false
                        )
                    )
                }
                viewModel.answerResponse.value = GetAnswerResponse(
                    msgId = request.response?.msgId,
                    answer = newAnswer,
                    reasoningContent = newThink
                )
            }
        } ?: run {
            withContext(Dispatchers.Main) {
                viewModel.loadingState.value = false
            }
        }
    }
}
