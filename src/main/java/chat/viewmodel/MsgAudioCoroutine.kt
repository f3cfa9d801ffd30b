/*
 * Requests an audio URL for an answered chat message and always reports back through
 * answerWithError with the ChatItem paired with a URL or null. run reads the answer, message id
 * and conversation id from the item's response, signs them with the installation id and voice
 * type, and calls getMsgAudio.
 */
package chat.viewmodel

import app.chat.network.ChatApiProvider
import app.chat.support.getInstallationId
import app.chat.ui.ChatItem
import com.cipher.CipherUtils
import com.lansalix.ai.chat.network.bean.request.MsgAudioRequest

class MsgAudioCoroutine(
    private val result: ChatItem,
    private val viewModel: ChatViewModel,
    private val isVoice: Boolean,
    private val speakerId: String
) {
    suspend fun run() {
        val answer = result.response?.answer
        val msgId = result.response?.msgId
        val conversationId = result.response?.conversationId
        // Without an answer or a message id, no request is sent and the pair carries null.
        if (answer != null && msgId != null) {
            // isVoice true gives type "2" and false gives "1", and the same value ends the signed
            // string.
            val voiceType = if (isVoice) "2" else "1"
            runCatching {
                val uid = getInstallationId()
                val reqTime = conversationId?.let {
                    "${conversationId}${answer}${msgId}${uid}${voiceType}"
                } ?: "${answer}${msgId}${uid}${voiceType}"
                val md5 = CipherUtils.a((reqTime + CipherUtils.getCipherKeyFromJNI()).toByteArray())
                val chatApi = ChatApiProvider.getChatApi()
                val msgAudioRequest = MsgAudioRequest(
                    uid = uid,
                    conversationId = conversationId,
                    md5 = md5!!,
                    answer = answer,
                    msg_id = msgId,
                    speaker_id = speakerId,
                    type = voiceType
                )
                chatApi.getMsgAudio(msgAudioRequest)
            }.onSuccess {
                if (it.ret == 200) {
                    // A 200 response with no audioUrl pairs the item with an empty string rather
                    // than null.
                    viewModel.answerWithError.i(Pair(result, it.data?.audioUrl ?: ""))
                } else {
                    viewModel.answerWithError.i(Pair(result, null))
                }
            }.onFailure {
                viewModel.answerWithError.i(Pair(result, null))
            }
        } else {
            viewModel.answerWithError.i(Pair(result, null))
        }
    }
}
