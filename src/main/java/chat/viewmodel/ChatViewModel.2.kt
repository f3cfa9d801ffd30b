package chat.viewmodel

import android.content.Context
import app.chat.network.ChatApiProvider
import app.chat.support.ChatContextBuilder
import support.getInstallationId
import support.truncateTo100
import app.chat.ui.ChatItem
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.request.GetAnswerRequest
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class ChatViewModel {

    private class RealTimeAnswerCoroutine(
        private val webSearch: Boolean,
        private val chatItems: List<ChatItem>?,
        private val prompt: String,
        private val conversationId: String?,
        private val startTime: Ref.LongRef,
        private val startMillis: Long,
        private val viewModel: ChatViewModel,
        private val isRegenerate: Boolean,
        private val questionTitle: String,
        private val context: Context
    ) {

        suspend fun execute() {
            // The prompt may be widened with chat history below, and the signature and the request
            // must both use the same widened text.
            var finalPrompt = prompt
            val result = runCatching {
                // History is folded in only when web search is on and items were given; otherwise
                // the raw prompt is sent.
                if (webSearch && chatItems != null) {
                    finalPrompt = ChatContextBuilder.buildChatContext(prompt, chatItems)
                }
                val token = getInstallationId()
                // The signed text is conversation id, prompt, token and key joined with no
                // separator. Without a conversation, the id is left out entirely.
                val answerBuilder = conversationId?.let {
                    "$it$finalPrompt$token${CipherUtils.getCipherKeyFromJNI()}"
                } ?: "$finalPrompt$token${CipherUtils.getCipherKeyFromJNI()}"
                val answerSign = CipherUtils.sign(answerBuilder.toByteArray())
                val answerRequest = GetAnswerRequest(
                    token,
                    finalPrompt,
                    conversationId,
                    answerSign
                )
                ChatApiProvider.getChatApi().liveChat(answerRequest)
            }
            // runCatching holds either a value or an exception, so only one of the two branches
            // below runs.
            result.getOrNull()?.let { response ->
                val cost = System.currentTimeMillis() / 1000 - startMillis
                // This is written into the shared Ref so the holder of startTime sees the cost.
                startTime.element = cost
                withContext(Dispatchers.Main) {
                    WebSearchCoroutine(
                        viewModel = viewModel,
                        webSearch = webSearch,
                        data = response,
                        startMillis = startMillis,
                        startTime = startTime,
                        conversationId = conversationId,
                        isRegenerate = isRegenerate,
                        questionTitle = questionTitle,
                        context = context
                    ).invoke()
                }
            }
            result.exceptionOrNull()?.let { throwable ->
                withContext(Dispatchers.Main) {
                    AnswerErrorCoroutine(throwable, viewModel, context, webSearch).execute()
                }
            }
        }

        class AnswerErrorCoroutine(
            private val throwable: Throwable,
            private val viewModel: ChatViewModel,
            private val context: Context,
            private val webSearch: Boolean
        ) {
            suspend fun execute() {
                // The error text is updated only when the throwable carries a message.
                throwable.message?.let { viewModel.errorMessage.value = it }
                viewModel.handleRequestError(context, throwable)
                // The code is the HTTP status for HttpException, such as "404". Otherwise it is
                // the message cut by truncateTo100, or "unknown" when there is none.
                val code = if (throwable is HttpException) throwable.code().toString() else (throwable.message ?: "unknown").truncateTo100() ?: "unknown"
                viewModel.logQuestionFailedWithDefaults(
                    sourceType = "gpt4omini",
                    promptType = "websearch",
                    error = code,
                    api = "https://service.example/api/v1/LiveChat",
                    webSearch = webSearch
                )
            }
        }
    }
}
