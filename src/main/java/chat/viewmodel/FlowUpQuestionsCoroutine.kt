/*
 * Requests follow-up questions for a user question and, when the call succeeds, hands the result
 * to the chat view model on the main thread. run builds a signed GetFlowUpQuestionsRequest and
 * calls the associate endpoint inside runCatching. The inner FlowUpQuestionsHandler then checks
 * the response code and forwards the data.
 */
package chat.viewmodel

import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import app.chat.support.logAnalyticsEvent
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.request.GetFlowUpQuestionsRequest
import com.lansalix.ai.chat.network.bean.response.GetFlowUpQuestionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FlowUpQuestionsCoroutine(
    private val conversationId: String?,
    private val sourceType: Int,
    private val question: String,
    private val viewModel: ChatViewModel
) {
    suspend fun run() {
        runCatching {
            val uid = getInstallationId()
            // The conversation id is left out of the signed string when it is null: id "c1",
            // sourceType 3, question "hi" and uid "u" give "c13hiu", and with no id the string is
            // "3hiu".
            val reqTime = if (conversationId != null) {
                "${conversationId}${sourceType}${question}${uid}"
            } else {
                "${sourceType}${question}${uid}"
            }
            val md5 = CipherUtils.a((reqTime + CipherUtils.getCipherKeyFromJNI()).toByteArray())
            val getFlowUpQuestionsRequest =
                GetFlowUpQuestionsRequest(uid, question, conversationId, sourceType, md5!!)
            // Any exception here, including a failed md5!! check, is caught by runCatching, and
            // there is no failure branch, so the view model hears nothing.
            ChatApiProvider.getChatApi().associate(getFlowUpQuestionsRequest)
        }.onSuccess { response ->
            withContext(Dispatchers.Main) {
                FlowUpQuestionsHandler(response, viewModel).run()
            }
        }
    }

    class FlowUpQuestionsHandler(
        private val response: ApiResponse<GetFlowUpQuestionsResponse>,
        private val viewModel: ChatViewModel
    ) {
        suspend fun run() {
            // Only ret 200 logs the event, and a null data body is skipped.
            if (response.ret == 200) {
                logAnalyticsEvent(null, "ac_chatai_followup_qus")
                response.data?.let {
                    viewModel.flowUpQuestions.k(it)
                }

            }
        }
    }
}
