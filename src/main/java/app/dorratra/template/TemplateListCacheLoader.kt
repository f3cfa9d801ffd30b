/*
 * Fetches the logo template list from the agent store with an empty parameter map and returns the
 * raw result untyped.
 */
package app.dorratra.template

import app.network.AgentServices
import java.util.HashMap

class GetTemplateListCheckSizeHash : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val agentStore = AgentServices.getAgentStore()
        val map = HashMap<String, Any>()
        return agentStore.getLogoTemplateList(map)
    }
}
