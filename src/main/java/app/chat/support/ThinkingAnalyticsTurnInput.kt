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
) {
    /**
     * The chat screen's named form: modelType is the displayed model (modelName), chatInputText
     * the text, displayAssistant the feature or assistant shown (featureName), actualRequestModel
     * the model id sent (modelId), deepThinking whether earlier context is used (contextUsed, the
     * edit flag there), requestedModel the fallback model id and feature the capability id. The
     * Boolean comes second so no positional call of the primary form can match this one.
     */
    constructor(
        scene: String,
        deepThinking: Boolean,
        modelType: String?,
        modalities: List<String>,
        chatInputText: String?,
        attachmentsCount: Int,
        displayAssistant: String?,
        actualRequestModel: String?,
        requestedModel: String?,
        feature: String?,
    ) : this(
        scene = scene,
        modelName = modelType,
        modalities = modalities,
        text = chatInputText,
        attachmentCount = attachmentsCount,
        featureName = displayAssistant,
        modelId = actualRequestModel,
        contextUsed = deepThinking,
        fallbackModelId = requestedModel,
        capabilityId = feature,
    )

    /** The attachment count under the chat screen's name. */
    val attachmentsCount: Int
        get() = attachmentCount
}
