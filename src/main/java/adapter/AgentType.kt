/*
 * The agent features the chat screen reports as feature tasks: the AAG image agent and the
 * agent that runs a task (agent auto). keyOf gives the feature key analytics report them by.
 */
package adapter

import app.chat.support.ChatTurnHelper
import chat.ModelType
import java.util.Locale

enum class AgentType(val model: ModelType) {
    Aag(ModelType.TYPE_AAG),
    Task(ModelType.TYPE_AGENT_AUTO);

    companion object {
        /** The model's feature key (e.g. "func_aag"), or the agent's own name when the model has none. */
        @JvmStatic
        fun keyOf(type: AgentType): String =
            ChatTurnHelper.toFeatureKey(type.model) ?: type.name.lowercase(Locale.ROOT)
    }
}
