/*
 * Value object carrying the analytics fields for one chat or feature interaction.
 */
package app.chat.support

data class ThinkingAnalyticsInteractionContext(
    val scene: String = "other",
    val taskKey: String? = null,
    val outputKey: String? = null,
    val featureName: String? = null,
    val modelName: String? = null,
    val modelId: String? = null,
    val sessionId: String? = null,
    val turnId: String? = null,
    val modelChannel: String? = modelId?.takeIf { scene == "chat" && it.isNotBlank() }?.let { "general" },
    val capabilityId: String? = null,
)
