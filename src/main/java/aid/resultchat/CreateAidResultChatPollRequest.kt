/*
 * Builds the poll request for a task from the device id and the given request id. The api call
 * object is created only to read its Request and is never executed.
 */
package aid.resultchat

import app.chat.support.DeviceInfo
import app.network.AgentServices
import okhttp3.Request

/** Builds the request that polls an in-progress result-chat task. */
internal object CreateAidResultChatPollRequest : (String) -> Request {
    override fun invoke(requestId: String): Request {
        return AgentServices.agentApi.streamAgentResult(
            hashMapOf<String, Any?>(
                "uid" to DeviceInfo.getDeviceId(),
                "request_id" to requestId,
            )
        )!!.request()
    }
}
