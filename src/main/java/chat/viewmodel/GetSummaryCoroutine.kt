/*
 * Asks the chat API for a summary of text and shows it as the view model's caption. run first
 * signs the request, then sends it, and a failure in either step ends run silently and leaves
 * captionText unchanged.
 */
package chat.viewmodel

import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.request.GetAnswerRequest
import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse

class GetSummaryCoroutine(private val text:String, private val viewModel: ChatViewModel) {

    suspend fun run() {
        val answerRequest = runCatching {
            val installation_id = getInstallationId()
            // Signed over provider id, question, installation id and the native key
            val sentence = "15" + "" + text + installation_id + CipherUtils.getCipherKeyFromJNI()
            // The !! turns a null cipher result into an exception, which runCatching catches,
            // ending run.
            val cSign = CipherUtils.encrypt(sentence.toByteArray())!!
            GetAnswerRequest(
                installation_id = installation_id,
                question = text,
                provider_id = "15",
                c_sign = cSign
            )
        }.getOrNull() ?: return
        val answerResponse = runCatching {
            ChatApiProvider.getChatApi().chat(answerRequest)
        }.getOrNull() ?: return
        val answer = answerResponse.data?.answer
        // A response without an answer also leaves the caption untouched.
        if(answer !=null){
            viewModel.captionText.value = answer
        }
    }

}
