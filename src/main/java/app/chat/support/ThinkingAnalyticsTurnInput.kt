/*
 * Holds one turn's analytics fields. fallbackModelId defaults to modelId, and modelChannel is
 * derived from scene and modelId unless it is passed.
 */
package app.chat.support

data class ThinkingAnalyticsTurnInput(
    val scene: String,
    val modelName: String?,
    val modalities: List<String>,
    val text: String? = null,
    val attachmentCount: Int = 0,
    val featureName: String? = null,
    val modelId: String? = null,
    val contextUsed: Boolean = false,
    val fallbackModelId: String? = modelId,
    val modelChannel: String = when {
        /**
         * Only scene "chat" with a non-blank modelId gives "general"; every other case gives
         * "agent".
         */
        scene == "chat" && !modelId.isNullOrBlank() -> "general"
        else -> "agent"
    },
    val capabilityId: String? = null
)
