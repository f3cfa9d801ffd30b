/*
 * Value object carrying the analytics fields for one chat or feature interaction.
 */
package app.chat.support

data class ThinkingInteractionContext(
    val scene: String = "other",
    val sessionId: String? = null,
    val turnId: String? = null,
    val featureName: String? = null,
    val modelName: String? = null,
    val modelId: String? = null,
    val modelChannel: String? = modelId?.takeIf { scene == "chat" && it.isNotBlank() }?.let { "general" },
    val capabilityId: String? = null,
    val taskKey: String? = null,
    val outputKey: String? = null,
    val chatSessionId: String? = null,
    val chatTurnId: String? = null,
)
