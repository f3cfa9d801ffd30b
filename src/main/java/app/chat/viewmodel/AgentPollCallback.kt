/*
 * Receives each event of an agent result poll as it arrives, before the event is folded into the
 * poll state.
 */
package app.chat.viewmodel

import com.lansalix.ai.chat.network.bean.response.AgentStreamEvent

fun interface AgentPollCallback {
    fun onEvent(event: AgentStreamEvent)
}
