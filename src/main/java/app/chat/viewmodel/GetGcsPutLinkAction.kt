/*
 * Requests a signed upload URL for a wav payload sent as an octet stream, tagged with this
 * device's id.
 */
package app.chat.viewmodel

import app.chat.support.DeviceInfo
import app.network.AgentServices
import com.lansalix.ai.chat.network.bean.ApiResponse
import com.lansalix.ai.chat.network.bean.request.GetGcsPutLinkRequest
import com.lansalix.ai.chat.network.bean.response.GetGcsPutLinkResponse

internal class GetGcsPutLinkAction {

    /**
     * Any exception becomes a failed Result instead of propagating.
     */
    suspend operator fun invoke(): Result<ApiResponse<GetGcsPutLinkResponse>> = runCatching {
        val body = GetGcsPutLinkRequest(uid = DeviceInfo.getDeviceId(), ext = "wav", type = "application/octet-stream")
        AgentServices.getAgentStore().getSignedUploadUrl(body)
    }
}
