/*
 * Builds the OkHttp request that fetches the assistant result for one requestId, with this
 * device's id sent as uid.
 */
package aid.resultchat

import app.chat.support.DeviceInfo
import app.network.AgentServices
import okhttp3.Request

internal object PersonalizedDesignPollRequestFunction :
    (String) -> Request {
    override fun invoke(requestId: String): Request =
        AgentServices.agentApi.streamAssistantResult(
            hashMapOf<String, Any?>(
                "uid" to DeviceInfo.getDeviceId(),
                "request_id" to requestId
            )
        )!!.request()
}
