/*
 * Requests a spoken-audio URL for one chat answer and reports the outcome through audioPairData.
 * It posts the answer with a URL when the request works, and the answer with null for every other
 * outcome.
 */
package app.chat.viewmodel

import app.chat.support.DeviceInfo
import app.network.AgentServices as Http
import app.network.NetworkUtils
import chat.ChatItem
import com.lansalix.ai.chat.network.bean.request.MsgAudioRequest
import com.lansalix.ai.chat.network.bean.response.MsgAudioResponse

class GetMsgAudioCoroutine(
    private val answer: ChatItem,
    private val viewModel: ChatViewModel,
    private val channel: String,
) {
    suspend operator fun invoke() {
        val result = runCatching {
            val answerText = answer.content?.answer
            val msgId = answer.content?.msgId
            val conversationId = answer.content?.conversationId
            // Because runCatching is inline, this return leaves invoke itself, so the handlers
            // below are skipped and only this null pair is posted.
            if (answerText == null || msgId == null) {
                viewModel.audioPairData.postValue(Pair(answer, null))
                return
            }
            val uid = DeviceInfo.getDeviceId()
            // The signature is built from the same conversation id, text, msgId, uid and channel
            // that go into the request.
            val sign = NetworkUtils.signValues(conversationId,answerText,msgId,uid, channel,"")
            Http.getAgentStore().getMsgAudio(
                MsgAudioRequest(uid, conversationId, sign, answerText, msgId,null,"",channel)
            )
        }

        result.onSuccess { resp ->
            if (resp.ret == 200) {
                // A 200 response with no data posts an empty string, which is not the same as the
                // null used for failures.
                val audioUrl = (resp.data as MsgAudioResponse?)?.audioUrl ?: ""
                viewModel.audioPairData.postValue(Pair(answer, audioUrl))
            } else {
                viewModel.audioPairData.postValue(Pair(answer, null))
            }
        }
        result.onFailure {
            viewModel.audioPairData.postValue(Pair(answer, null))
        }
    }
}
