/*
 * Sends the user's message, the device id and the conversation id to the agent store's medical
 * check. On success it posts the message paired with the returned type to historyTitlePair.
 */
package app.chat.viewmodel

import app.chat.support.DeviceInfo
import app.network.AgentServices as Http
import com.lansalix.ai.chat.network.bean.response.CheckChatMedicalResponse

class CheckChatMedicalCoroutine(
    private val conversationId: String,
    private val message: String,
    private val viewModel: ChatViewModel,
) {
    suspend operator fun invoke() {
        val msg = message
        val convId = conversationId
        val result = runCatching {
            val params = hashMapOf<String, Any>(
                "uid" to DeviceInfo.getDeviceId(),
                "conversation_id" to convId,
                "msg" to msg
            )
            val resp = Http.getAgentStore().classifyChatMedical(params)
            resp.data
        }

        result.onSuccess {
            // A null response body gives an empty type, but the pair is still posted; a failed
            // request posts nothing.
            val type = (it as CheckChatMedicalResponse?)?.type ?: ""
            viewModel.historyTitlePair.postValue(Pair(msg, type))
        }
    }
}
