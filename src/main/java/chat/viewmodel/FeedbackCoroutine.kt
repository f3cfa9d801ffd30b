/*
 * Sends one user feedback report: run builds a FeedbackRequest from the constructor values, device
 * build data, the installation id and the subscription state, posts it through the chat API, and
 * writes the outcome into the view model's submitState. Any exception while building or posting,
 * including a null deviceInfo, is reported as false.
 */
package chat.viewmodel

import android.content.Context
import android.os.Build
import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import com.lansalix.ai.chat.AiChatApplication
import kotlin.jvm.internal.Ref

class FeedbackCoroutine(
    private val messageId:String?,
    private val content: String,
    private val suggestions: List<String>,
    private val context: Context,
    private val deviceInfo: String?,
    private val timestamp: Long,
    private val email: String,
    private val url: Ref.ObjectRef<String>,
    private val language: String,
    private val country: String,
    private val otherInfor: String,
    private val viewModel: FeedbackViewModel
){
    suspend fun run() {
        kotlin.runCatching {
            // The message id, when known, is prefixed to the feedback text
            val msgIdTag = if(messageId.isNullOrEmpty()){ "" }else{ "msg_id:"+messageId+"\n"}
            // Subscribe is 1 when the main view model says ads should not be shown, else 0.
            val subscribe = if (AiChatApplication.instance.mainViewModel.shouldNotShowAds()) 1 else 0
            // The url is read from the shared reference when the request is built, so later
            // changes to it are not sent.
            val feedBackRequest = FeedbackRequest(
                subscribe = subscribe,
                device = Build.MODEL,
                packageName = context.packageName,
                signature = deviceInfo!!,
                time = timestamp,
                uid = getInstallationId(),
                email = email,
                sysversion = Build.VERSION.RELEASE,
                option = arrayOf(Option(suggestions.toTypedArray())),
                content = arrayOf(Content(answer = arrayOf(msgIdTag+content))),
                url = url.element,
                language = language,
                country = country,
                otherInfor = otherInfor
            )
            // Only a response whose ret equals 200 counts as success; any other code reports
            // false.
            ChatApiProvider.getChatApi().postToUrl("https://feedback.example/api/v2/feedbackinsert",feedBackRequest)
        }.onSuccess { feedbackResponse ->
            viewModel.submitState.value = feedbackResponse.ret == 200
        }.onFailure { viewModel.submitState.value = false }

    }
}
