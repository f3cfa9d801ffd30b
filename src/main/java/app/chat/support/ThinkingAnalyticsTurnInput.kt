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
     * The Java form of the constructor with default arguments, as the voice chat's turn handler
     * (app/image ChatActionHandler) calls it: the values up to modelChannel, then the default mask
     * (a set bit takes that property's default: modelId null, fallbackModelId modelId, modelChannel
     * as the primary form works it out). capabilityId is always left at its default.
     */
    constructor(
        scene: String,
        modelName: String?,
        modalities: List<String>,
        text: String?,
        attachmentCount: Int,
        featureName: String?,
        modelId: String?,
        contextUsed: Boolean,
        fallbackModelId: String?,
        modelChannel: String?,
        mask: Int,
    ) : this(
        scene = scene,
        modelName = if (mask and 2 != 0) null else modelName,
        modalities = modalities,
        text = if (mask and 8 != 0) null else text,
        attachmentCount = if (mask and 16 != 0) 0 else attachmentCount,
        featureName = if (mask and 32 != 0) null else featureName,
        modelId = if (mask and 64 != 0) null else modelId,
        contextUsed = if (mask and 128 != 0) false else contextUsed,
        fallbackModelId = if (mask and 256 != 0) (if (mask and 64 != 0) null else modelId) else fallbackModelId,
        modelChannel = if (mask and 512 != 0) {
            if (scene == "chat" && !(if (mask and 64 != 0) null else modelId).isNullOrBlank()) "general" else "agent"
        } else {
            modelChannel!!
        },
    )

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

    /**
     * The link upload's named form (UploadViewModel.uploadLink): sceneKey is the scene, location
     * the feature the upload was made from (featureName), file_type the modalities, upload_source
     * the count of uploaded files (1 for a PDF, 0 for a link), intent the capability, and
     * isRegenerate whether earlier context is used, as a regenerate does (contextUsed).
     */
    constructor(
        sceneKey: String,
        location: String?,
        file_type: List<String>,
        upload_source: Int,
        intent: String?,
        isRegenerate: Boolean,
        modelName: String?,
    ) : this(
        scene = sceneKey,
        modelName = modelName,
        modalities = file_type,
        attachmentCount = upload_source,
        featureName = location,
        contextUsed = isRegenerate,
        capabilityId = intent,
    )

    /** The attachment count under the chat screen's name. */
    val attachmentsCount: Int
        get() = attachmentCount
}
