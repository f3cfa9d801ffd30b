/*
 * Deletes a result-chat generation task on the server (the agent delete endpoint) by the request id
 * it was created under, as when an answer is deleted while its task still runs. True when the
 * server accepted the delete (ret 200); a failed call counts as not deleted.
 */
package aid.resultchat

import app.network.AgentServices
import kotlinx.coroutines.CancellationException

suspend fun deleteAidResultChatRequest(requestId: String): Boolean {
    return try {
        AgentServices.agentApi.deleteAgent(hashMapOf("request_id" to requestId))?.ret == 200
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        false
    }
}
