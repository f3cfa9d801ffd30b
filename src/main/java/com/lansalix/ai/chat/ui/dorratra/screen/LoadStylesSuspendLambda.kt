/*
 * Fetches the logo style list from the agent store with func set to 0.
 */
package com.lansalix.ai.chat.ui.dorratra.screen

import app.network.AgentServices

suspend fun DorraTraStyleViewModel.loadStyles() =
    AgentServices.getAgentStore().getLogoStyleList(hashMapOf<String, Any>("func" to 0))
