/*
 * Sends the request's type under the key "type" to the agent store's suspending
 * getDecorationConfigs and returns its untyped result.
 */
package app.jaltaren

import app.network.AgentServices

internal class FetchConfigTypeCoroutine(private val request: DecorationConfigSource) {
    suspend fun invoke(): Any? {
        val params = HashMap<String, Any>()
        params["type"] = request.type
        return AgentServices.getAgentStore().getDecorationConfigs(params)
    }
}
